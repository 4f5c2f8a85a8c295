/*
 * Shows a mandatory update prompt with a title, a text and one Update button. The button opens the
 * store page for appId, or for this app's own package when appId is empty. show builds and
 * displays a separate AlertDialog from a custom layout instead of this dialog's own content, and
 * keeps it in the dialog field.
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

public class RequiredVersionDialog extends AlertDialog {
    public String title, content, appId;
    public Context context;
    public AlertDialog dialog;

    public RequiredVersionDialog(Context context, String mTitle, String content, String appId) {
        super(context);
        this.context = context;
        this.title = mTitle;
        this.content = content;
        this.appId = appId;
    }

    @Override
    public void show() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView;
            dialogView = inflater.inflate(R.layout.dialog_requied_notify_version, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            TextView tvUpdate = dialogView.findViewById(R.id.tvUpdate);
            tvTitle.setText(title);
            tvContent.setText(content);
            // The prompt cannot be cancelled and this class has no dismiss path, so it stays open
            // even after Update opens the store.
            builder.setView(dialogView).setCancelable(false);
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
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
                // appirator_market_url is a format string, filled here with appId or with the
                // package name.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(context.getString(R.string.appirator_market_url), appId))));
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(context.getString(R.string.appirator_market_url), context.getPackageName()))));
            }
        } else {
            // When offline, only an error toast is shown, and the cast needs context to be an
            // Activity.
            MISACommon.showToastError((Activity) context, context.getResources().getString(R.string.ConnectToRun));
        }
    }
}
