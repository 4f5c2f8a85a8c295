/*
 * Shows a warning dialog that cannot be cancelled and offers two choices, then reports the choice
 * to a WarningDialogListener. show() never displays this AlertDialog itself. Instead it builds a
 * second AlertDialog from a custom layout, stores it in the dialog field and wires the two text
 * views to handlers. Each handler disables the tapped view, calls the listener and dismisses that
 * inner dialog, so both handlers depend on show() having run first.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class LogoutWarningDialog extends AlertDialog {
    public AlertDialog dialog;
    public WarningDialogListener listener;
    public Context context;

    public LogoutWarningDialog(Context context, WarningDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.dialog_warning_change_pass_word, null);
            TextView tvLogoutDevice = dialogView.findViewById(R.id.tvLogoutDevice);
            TextView tvContinueLogin = dialogView.findViewById(R.id.tvContinueLogin);

            builder.setView(dialogView);
            // Back presses and taps outside the dialog cannot close it, so the only way out is one
            // of the two options.
            builder.setCancelable(false);
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();

            tvLogoutDevice.setOnClickListener(this::onLogoutDeviceClick);
            tvContinueLogin.setOnClickListener(this::onContinueLoginClick);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLogoutDeviceClick(View view) {
        MISACommon.disableView(view);
        listener.onLogoutDevice();
        // The listener runs before the dismissal, so its callback is invoked while the dialog is
        // still on screen.
        dialog.dismiss();
    }

    private void onContinueLoginClick(View view) {
        MISACommon.disableView(view);
        listener.onContinueLogin();
        dialog.dismiss();
    }

    public interface WarningDialogListener {
        void onContinueLogin();
        void onLogoutDevice();
    }
}
