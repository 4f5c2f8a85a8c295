package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.view.splash.SplashActivity;

/**
 * The app's start, run by hand: `mvn -B test -Dtest=StartApp` (not part of the normal test run).
 * Starts the backend stand-in on 127.0.0.1 (port -Dstub.port, default a free one; the app's server
 * setting sisap.server.url is pointed at it), starts the app from its launcher (MyApplication, then
 * SplashActivity) and follows the screens it opens, then prints the screen it lands on (activity
 * class and visible texts) and saves a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @BeforeClass
    public static void startBackend() throws Exception {
        int port = StubServer.start(Integer.getInteger("stub.port", 0));
        System.out.println("[start] backend stand-in on http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("[start] " + current.getClass().getName());
        for (int hop = 0; hop < 10; hop++) {
            Intent next = StartScreens.nextStarted(current);
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(target, next).setup().get();
            System.out.println("[start] -> " + current.getClass().getName());
        }
        View decor = current.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("[start] landed on " + current.getClass().getName());
        for (String text : texts) {
            System.out.println("[start]   " + text);
        }
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
