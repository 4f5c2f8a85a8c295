/*
 * An EditText that passes each key event to an optional listener before the input method handles
 * it. This lets callers react, for example, to Back while the soft keyboard is open.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    public KeyImeChangeListener iKeyImeChange;

    public KeyImeChangeListener getiKeyImeChange() {
        return iKeyImeChange;
    }

    public void setiKeyImeChange(KeyImeChangeListener listener) {
        this.iKeyImeChange = listener;
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (iKeyImeChange != null) {
            iKeyImeChange.onKeyPreIme(keyCode, event);
        }
        // Returning false keeps the default handling, so the key still reaches the input method
        // and the keyboard still closes on Back.
        return false;
    }

    public interface KeyImeChangeListener {
        void onKeyPreIme(int keyCode, KeyEvent event);
    }
}
