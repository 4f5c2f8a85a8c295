/*
 * Shows a full-screen notice built from dialog_notify_go_school. initViews binds the header, title
 * and content views and lets a tap outside the inner card close the dialog. setupData then fills
 * those views from the notification extra in the host activity's intent, so initViews must have
 * run first. Dismissing also finishes the host activity with no transition animation.
 */
package importpoint;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

/**
 * Dialog toàn màn hình nhắc giáo viên lịch nhập điểm.
 * Đọc thông báo (FirebaseNotifyRecive) từ intent của activity chứa; đóng dialog thì đóng luôn
 * activity chứa.
 */
public class ImportPointPresenter extends BaseDialogFragment {
    public ImageView headerImage;
    public TextView titleView;
    public TextView contentView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_notify_go_school;
    }

    @Override
    public void initViews(View view) {
        headerImage = view.findViewById(R.id.ivHeader);
        titleView = view.findViewById(R.id.tvTitle);
        contentView = view.findViewById(R.id.tvContent);
        view.setOnClickListener(v -> dismiss());
        // Passing null still makes the card clickable, so taps on it are consumed there and do not
        // reach the root's dismiss handler.
        view.findViewById(R.id.clDialog).setOnClickListener(null);
    }

    @Override
    public void setupData() {
        try {
            Intent intent = getActivity() != null ? getActivity().getIntent() : null;
            // Without an intent or extras, the views keep their layout defaults.
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            // The cast expects a FirebaseNotifyRecive under this key; any other type throws
            // ClassCastException, which the catch below logs.
            FirebaseNotifyRecive data = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (data == null) {
                return;
            }
            headerImage.setImageResource(R.drawable.ic_notification_time_v2);
            titleView.setText("Thông báo nhập điểm");
            contentView.setText(data.getContent());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // overridePendingTransition(0, 0) right after finish suppresses the activity's exit
        // animation.
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public String getDialogTag() {
        return "DialogNotificationImportPoint";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
