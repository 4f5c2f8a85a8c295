/*
 * Shows a survey-submitted dialog that closes on a tap anywhere in its root view or on the close
 * icon. Layout, tag and size come from the overrides the base dialog fragment reads.
 */
package dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SubmitSurveySuccessDialog extends BaseDialogFragment {
    public ImageView ivClose;
    public boolean isHandled = false;

    private void onRootClick(View view) {
        // Any exception from dismissing goes to the shared handler instead of reaching the click
        // dispatcher.
        try {
            dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onCloseClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    @Override
    public void initViews(View view) {
        try {
            ivClose = (ImageView) view.findViewById(R.id.ivClose);
            // The root listener covers the dialog content, while taps on the icon itself go to the
            // icon's own listener.
            view.setOnClickListener(clicked -> onRootClick(clicked));
            ivClose.setOnClickListener(clicked -> onCloseClick(clicked));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_submit_survey_success;
    }

    @Override
    public String getDialogTag() {
        return "DialogTeacherCommentNotification";
    }

    @Override
    public int getDialogWidth() {
        return -1;
    }

    @Override
    public void setupData() {}

    @Override
    public int getDialogHeight() {
        return -1;
    }
}
