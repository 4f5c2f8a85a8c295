/*
 * Shows a post's action menu (delete, edit, cancel) in a separate AlertDialog built by show().
 * Delete sends the post's ID to the social API and hands the response to DeletePostObserver, which
 * reads the post back through getNewsFeedDetail. Edit only shows a toast and leaves the menu open,
 * and cancel dismisses it. Unlike the comment menu, no ownership check hides any button.
 */
package app.ui.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api2.SocialApi;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import vn.com.cyretro.sisap.enties.group.DeletePostParam;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class PostOptionsDialog extends AlertDialog {

    public Context context;
    public TextView deleteButton, editButton, cancelButton;
    public NewsFeedDetail newsFeedDetail;
    /**
     * Created in show() and is the dialog the handlers dismiss; show() does not call super.show().
     */
    public AlertDialog dialog;

    public PostOptionsDialog(Context context,
                             NewsFeedDetail newsFeedDetail ) {
        super(context);
        this.context = context;
        this.newsFeedDetail = newsFeedDetail;
    }

    public static NewsFeedDetail getNewsFeedDetail(PostOptionsDialog dialog) {
        return dialog.newsFeedDetail;
    }

    /**
     * The request is sent only when the detail, its post and the post ID are all present;
     * otherwise the menu just closes. The post ID goes straight to deletePost, the work runs on
     * the IO scheduler, and the result is observed on the main thread.
     */
    private void onDeleteClicked(View v) {
        try {
            MISACommon.disableView(v);
            dialog.dismiss();
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null && !MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getId())) {
                DeletePostParam param = new DeletePostParam();
                param.setId("newFeedRespone.getNewFeed().getId()");
                SocialApi.getInstance().deletePost(newsFeedDetail.getNewFeed().getId())
                        .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new DeletePostObserver(this));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does not dismiss the dialog, so the menu stays on screen after the toast.
     */
    private void onEditClicked(View v) {
        MISACommon.disableView(v);
        Toast.makeText(context,context.getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    private void onCancelClicked(View v) {
        MISACommon.disableView(v);
        dialog.dismiss();
    }

    /**
     * Needs the button fields set by show(); calling it first would dereference null.
     */
    public final void setupClickListeners() {
        deleteButton.setOnClickListener(this::onDeleteClicked);
        editButton.setOnClickListener(this::onEditClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void show() {
        try {
            Builder builder = new Builder(context);
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_delete_post, null);
            deleteButton = view.findViewById(R.id.tvDelete);
            editButton = view.findViewById(R.id.tvEdit);
            cancelButton = view.findViewById(R.id.tvCancel);

            // Cancelable, so a back press or outside tap also closes the menu without any handler
            // running.
            builder.setView(view).setCancelable(true);
            dialog = builder.create();
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Set all listeners in one method
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
