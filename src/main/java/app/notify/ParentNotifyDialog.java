/*
 * Full-screen dialog that shows a parent notification carried in the host activity's intent,
 * rendered as HTML with clickable links, and then posts an EventBus event with the notification's
 * ID. It fills its text only when hosted by ParentNotifyGeneralActivity. A tap on the root view,
 * or any dismissal, also finishes that activity, so closing the dialog closes the screen.
 */
package app.notify;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.parent.common.parentnotify.ParentNotifyGeneralActivity;
import vn.com.cyretro.sisapteacher.R;

public class ParentNotifyDialog extends BaseDialogFragment {


    public TextView contentView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_parent_notify_general;
    }

    @Override
    public void initViews(View rootView) {
        // Bound before showNotifyContent runs, because that method writes into contentView.
        contentView = rootView.findViewById(R.id.tvContentReason);
        try {
            // Lấy ra nội dung của thông báo
            showNotifyContent();

            rootView.setOnClickListener(v -> dismissAndFinish(v));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hàm thực hiện hiển thị thông báo lên màn hình
     */
    public final void showNotifyContent() {
        try {
            if (getActivity() != null && getActivity() instanceof ParentNotifyGeneralActivity) {
                Intent intent = getActivity().getIntent();
                if (intent != null && intent.getExtras() != null) {
                    // Read as a Serializable FirebaseNotifyRecive under
                    // NOTIFICATION_FIREBASE_RECIVE; when the extra is absent, the text stays empty
                    // and no event is posted.
                    FirebaseNotifyRecive notifyContent = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                    if (notifyContent != null) {
                        String dataFireBase = notifyContent.getContent();
                        //nếu có tham số là tin nhắn
                        if(!MISACommon.isNullOrEmpty(notifyContent.getMessage())){
                            dataFireBase = notifyContent.getMessage();
                        }
                        contentView.setText(Html.fromHtml(dataFireBase));
                        // Linkify.ALL makes URLs, email addresses, phone numbers and map addresses
                        // in the shown text clickable.
                        Linkify.addLinks(contentView, Linkify.ALL);
                        // Posted only after the text is set, so EventBus subscribers for
                        // UpdateNotifyTaskbarIsRead receive this notification's ID.
                        EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(notifyContent.getNotifyID()));

                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void dismissAndFinish(View v) {
        // Closes the dialog and its host together; onDismiss finishes the activity as well, so
        // other dismissals end the screen too.
        try {
            this.dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public int getDialogHeight() {
        // MATCH_PARENT in both dimensions makes the dialog cover the whole window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getDialogTag() {
        return "DialogTeacherCommentNotification";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setupData() {

    }
}
