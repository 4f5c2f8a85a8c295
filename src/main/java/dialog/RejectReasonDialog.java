/*
 * Shows a reason-entry dialog built from dialog_reject_reason. initViews binds the text field and
 * wires both buttons, and setupData then focuses that field, so it relies on initViews having run
 * first. The agree handler reads the field only at tap time, and the listener is supplied
 * separately and may still be null then.
 */
package dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Asks the teacher for the reason of refusing a registration. Agree hands the typed reason to the
 * listener and closes the dialog; cancel only closes it, so nothing is sent.
 */
public class RejectReasonDialog extends BaseDialogFragment {

    public EditText edtContent;
    public ReasonListener reasonListener;

    /**
     * May be called before or after the dialog is shown, because the agree handler reads this
     * field only when tapped.
     */
    public void setReasonListener(ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_reject_reason;
    }

    @Override
    public void initViews(View view) {
        edtContent = view.findViewById(R.id.edtContent);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        tvCancel.setOnClickListener(v -> dismiss());
        tvAgree.setOnClickListener(v -> {
            try {
                if (reasonListener != null) {
                    // trim() removes leading and trailing whitespace, so a reason of only spaces
                    // arrives as an empty string, never as null.
                    reasonListener.onReason(edtContent.getText().toString().trim());
                }
                dismiss();
            } catch (Exception e) {
                // If the listener throws, dismiss is skipped and the dialog stays open.
                MISACommon.handleException(e, " RejectReasonDialog onAgree");
            }
        });
    }

    @Override
    public void setupData() {
        edtContent.requestFocus();
    }

    @Override
    public String getDialogTag() {
        return "RejectReasonDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface ReasonListener {
        void onReason(String reason);
    }
}
