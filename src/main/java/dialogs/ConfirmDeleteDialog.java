/*
 * Shows a cancel/delete confirmation built from dialog_confirm. show() creates and displays a
 * separate inner AlertDialog rather than this one, then wires up its two buttons. Cancel only
 * dismisses; delete dismisses and then calls ConfirmListener.onConfirm.
 */
package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ConfirmDeleteDialog extends AlertDialog {
    public Context context;
    /**
     * This inner dialog is the one actually displayed. It is null until show() runs, which is why
     * dismissal goes through it.
     */
    public AlertDialog dialog;
    public ConfirmListener listener;
    public TextView cancelButton;
    public TextView deleteButton;

    public ConfirmDeleteDialog(Context context, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private void onCancelClicked(View v) {
        MISACommon.disableView(v);
        dialog.dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Must run after show() has looked up the buttons and created the inner dialog; before that,
     * the button fields are still null.
     */
    public final void setupClickListeners() {
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MISACommon.disableView(v);
                listener.onConfirm();
            }
        });
    }

    @Override
    public void show() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            final View dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_confirm, null);
            builder.setView(dialogView).setCancelable(true);
            cancelButton = dialogView.findViewById(R.id.tvCancel);
            deleteButton = dialogView.findViewById(R.id.tvDelete);
            dialog = builder.create();

            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            dialog.show();
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
