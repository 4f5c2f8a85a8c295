/*
 * Pairs an EditText with a Context to hide or show the soft keyboard for that field through
 * MISACommon helpers, doing nothing when the field is null and logging any exception.
 */
package app.focus.keyboard;

import android.content.Context;
import android.widget.EditText;

import vn.com.cyretro.sisap.utils.MISACommon;

public class KeyboardFocusHelper {
    public EditText editText;
    public Context context;

    public KeyboardFocusHelper(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    public void clearFocusAndHideKeyboard() {
        try {
            if(editText != null) {
                // Both focus flags are switched off before the keyboard is hidden, and this class
                // never switches them back on.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.requestFocus();
                MISACommon.hideKeyBoard(editText, context);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void requestFocusAndShowKeyboard() {
        try {
            if(editText != null) {
                // requestFocus takes effect only on a focusable field, so after
                // clearFocusAndHideKeyboard the flags must be turned back on elsewhere before this
                // call.
                editText.requestFocus();
                MISACommon.showKeyBoard(editText, context);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
