package vn.com.cyretro.sisap.customview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import vn.com.cyretro.sisapteacher.R;

@RunWith(RobolectricTestRunner.class)
public class RipplePulseLayoutTest {

    @Test
    public void runningPulse_growsTheCircle() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rpl1_endRadius, "40px")
                .addAttribute(R.attr.rpl4_startRadius, "10px")
                .build();
        RipplePulseLayout layout = new RipplePulseLayout(RuntimeEnvironment.getApplication(), attrs);
        layout.animatorSet.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(layout.pulseView.radius > 10f);
    }
}
