/*
 * Shows an optional update prompt with a title, a text and two buttons. One button dismisses it.
 * The other opens the store page for appId, or for this app's package when appId is empty, and
 * then dismisses it. show builds a separate AlertDialog from a custom layout and keeps it in the
 * dialog field, which both handlers dismiss.
 */
package versiondialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class VersionUpdateDialog extends AlertDialog {
    public String title, content, appId;
    public Context context;
    public AlertDialog dialog;

    public VersionUpdateDialog(Context context, String title, String content, String appId) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.appId = appId;
    }

    @Override
    public void show() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView;
            dialogView = inflater.inflate(R.layout.dialog_notify_version, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            TextView tvNoUpdate = dialogView.findViewById(R.id.tvNoUpdate);
            TextView tvUpdate = dialogView.findViewById(R.id.tvUpdate);
            tvTitle.setText(title);
            tvContent.setText(content);
            // Back and outside taps do not close the prompt; only the two buttons do, so both
            // listeners must stay attached.
            builder.setView(dialogView).setCancelable(false);
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
            // These listeners are set only after dialog is assigned, since both handlers dismiss
            // it.
            tvNoUpdate.setOnClickListener(this::dismissDialog);
            tvUpdate.setOnClickListener(this::onUpdateClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hàm thực xử lý việc ấn vào button Update
     *
     * @param view
     */
    private void onUpdateClick(View view) {
        if (MISACommon.checkNetwork(context)) {
            if (!MISACommon.isNullOrEmpty(appId)) {
                // The market URL string resource is formatted with appId, or with the package name
                // when appId is null or empty.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(context.getString(R.string.appirator_market_url), appId))));
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(context.getString(R.string.appirator_market_url), context.getPackageName()))));
            }
            // The dialog is dismissed only after the store intent starts. When offline, the prompt
            // stays open and a toast is shown, which needs context to be an Activity.
            dialog.dismiss();

        } else {
            MISACommon.showToastError((Activity) context, context.getResources().getString(R.string.ConnectToRun));
        }
    }

    /**
     * Hàm thực hiện việc ẩn dialog
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

}
