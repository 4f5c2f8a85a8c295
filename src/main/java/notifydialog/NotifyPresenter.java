/*
 * A full-screen dialog that shows a notification carried in the intent of its hosting
 * WentGoSchoolNotifyActivity. It picks a header image by gender, shows the title as HTML and the
 * content as plain text, then posts a sticky event carrying the notification id. Dismissing the
 * dialog also finishes the host activity without an exit animation, so the two close together.
 */
package notifydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.WentGoSchoolNotifyActivity;
import vn.com.cyretro.sisapteacher.R;

public class NotifyPresenter extends BaseDialogFragment  {
    public ImageView headerImage;
    public TextView titleView;
    public TextView contentView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_notify_go_school;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void initViews(View view) {
        // clDialog must be a ConstraintLayout, or this cast throws.
        ViewGroup rootView = (ConstraintLayout) view.findViewById(R.id.clDialog);

        headerImage = view.findViewById(R.id.ivHeader);
        titleView = view.findViewById(R.id.tvTitle);
        contentView = view.findViewById(R.id.tvContent);

        // Binding has to come after the three lookups above, since it writes into those views.
        bindNotifyData();

        // A tap on the root view dismisses the dialog.
        view.setOnClickListener(v -> onCloseClick(v));

        // setOnClickListener(null) still leaves the view clickable, so taps on clDialog are
        // consumed there and run no close action.
        rootView.setOnClickListener(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Close activity khi dialog bị dismiss
        if (getActivity() != null) {
            getActivity().finish();
            // Passing 0, 0 suppresses the closing animation of the finished activity.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Đóng dialog
     */
    private void onCloseClick(View view) {
        dismiss();
        MISACommon.disableView(view);
    }

    public final void bindNotifyData() {
        try {
            Context context = getContext();
            // Hosted by any other context, nothing is bound and the views keep their layout
            // defaults.
            if (context instanceof WentGoSchoolNotifyActivity) {
                Intent intent = ((WentGoSchoolNotifyActivity) context).getIntent();
                if (intent != null && intent.getExtras() != null) {
                    FirebaseNotifyRecive update = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                    if (update != null) {
                        // Only the Girl value picks the girl image; every other gender value falls
                        // through to the boy image.
                        if (update.getGender() == CommonEnum.EnumGender.Girl.getValue()) {
                            headerImage.setImageResource(R.drawable.ic_go_school_girl_v3);
                        } else {
                            headerImage.setImageResource(R.drawable.ic_go_school_boy_v3);
                        }
                        // The student text is parsed as HTML, so its markup is rendered; the
                        // content text below is set as is.
                        Spanned sp = Html.fromHtml(update.getMesStudent());
                        titleView.setText(sp);
                        contentView.setText(update.getMesContent());
                        // A sticky post keeps the event for subscribers that register later, so
                        // they still receive this notification id.
                        EventBus.getDefault().postSticky(new UpdateNotifyTaskbarIsRead(update.getNotifyID()));
                    }
                }
            }
        } catch (Exception ex) {
            // An exception here, such as a failed cast of the extra, is logged and leaves the
            // views partly bound.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public String getDialogTag() {
        return "DialogWentGoSchoolNotification";
    }

    @Override
    public int getDialogWidth() {
        // Width and height both match the parent, so the dialog fills the screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
