package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * class custom edittext
 */
public class CutCopyPasteEditText extends AppCompatEditText {
    /**
     * interface xu ly su kien cut,copy,paste
     */
    public interface OnCutCopyPasteListener {
        void onCut();

        void onCopy();

        void onPaste();
    }

    /**
     * Khai bao bien cutcopypaste
     */
    public OnCutCopyPasteListener listener;

    public CutCopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * thong bao khi cat noi dung
     */
    public void notifyCut() {
        // A null listener is allowed; notifications are then dropped.
        if (listener != null)
            listener.onCut();
    }

    /**
     * thong bao khi copy noi dung
     */
    public void notifyCopy() {
        if (listener != null)
            listener.onCopy();
    }

    /**
     * thong bao khi paste noi dung
     */
    public void notifyPaste() {
        if (listener != null)
            listener.onPaste();
    }

    /**
     * ham override de xu ly cac thao tac cut, copy, paste
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass performs the cut, copy or paste first, so listeners see the clipboard and
        // text already updated; the return value is passed through unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                notifyCut();
                break;
            case android.R.id.copy:
                notifyCopy();
                break;
            case android.R.id.paste:
                notifyPaste();
                break;
        }
        return consumed;
    }

    /**
     * xu ly su kien copy,cut,paste
     */
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.listener = listener;
    }
}
