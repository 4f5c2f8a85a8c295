package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import vn.com.cyretro.sisapteacher.R;

/**
 * Hộp thoại nhập lý do từ chối đơn xin nghỉ; chỉ khi bấm Từ chối thì lý do đã nhập mới được gửi
 * cho người nghe.
 */
public class RejectReasonDialog extends DialogFragment {

    public interface ReasonListener {
        void onReason(String reason);
    }

    private ReasonListener reasonListener;

    public void setReasonListener(ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText edReason = new EditText(requireContext());
        edReason.setHint(R.string.reject_reason_hint);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reject_reason_title)
                .setView(edReason)
                .setPositiveButton(R.string.reject_reason_confirm, (dialog, which) -> {
                    if (reasonListener != null) {
                        reasonListener.onReason(edReason.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.reject_reason_cancel, null)
                .create();
    }
}
