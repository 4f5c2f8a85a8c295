/*
 * Shows a non-cancelable message dialog inflated from dialog_expire_date_teacher. Its text is a
 * service-expiry notice or, when showManagerMessage is set, one of two manager-registration
 * notices chosen by messageType. show() is overridden to build and display a separate AlertDialog
 * kept in the dialog field, rather than showing this instance. The layout's confirm text view
 * dismisses that inner dialog, and any exception raised while building it is printed and
 * swallowed.
 */
package vellenia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import vn.com.cyretro.sisapteacher.R;

public class LicenseDialog extends AlertDialog {
    /**
     * biến context
     */
    public Context context;
    /**
     * biến dialog
     */
    public AlertDialog dialog;
    /**
     * biến hiển thị trường quản lý hay không
     */
    public boolean showManagerMessage;
    /**
     * Selects the manager message: 1 means equipment registration and 2 means room registration;
     * the two-argument constructor leaves it at 0.
     */
    public int messageType;

    public LicenseDialog(Context context, boolean showManagerMessage) {
        super(context);
        this.context = context;
        this.showManagerMessage = showManagerMessage;
    }

    public LicenseDialog(Context context, boolean showManagerMessage, int messageType) {
        super(context);
        this.context = context;
        this.showManagerMessage = showManagerMessage;
        this.messageType = messageType;
    }

    @Override
    public void show() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_expire_date_teacher, null);
            TextView tvCancel = dialogView.findViewById(R.id.tvConfirm);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);

            builder
                    .setView(dialogView)
                    .setCancelable(false);
            dialog = builder.create();
            // getWindow() can be null, so it is checked before the window background is made
            // transparent and only the inflated layout is drawn.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            // With showManagerMessage set and a messageType other than 1 or 2, tvContent keeps
            // whatever text the layout defines.
            if (showManagerMessage) {
                if (messageType == 1) {
                    tvContent.setText(getContext().getString(R.string.no_manager_equipment_registration));
                } else if (messageType == 2) {
                    tvContent.setText(getContext().getString(R.string.no_manager_room_registration));
                }
            } else {
                tvContent.setText(getContext().getString(R.string.service_expire_date));
            }
            dialog.show();
            // The listener is attached after show() and closes only the inner dialog. Because
            // setCancelable(false) was set, the back key and outside taps do not close it, so this
            // text view is the only way out.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
