/*
 * Shows a comment's action menu (copy, edit, delete, cancel) for one comment in a group. show()
 * inflates the layout, then builds and displays a separate AlertDialog held in dialog. It uses the
 * cached current user ID to decide whether delete and edit are visible, then wires the click
 * handlers. Every handler first disables the tapped view and dismisses that inner dialog. Delete
 * sends the request and hands the response to DeleteCommentObserver, which reads the comment and
 * host context back through the static getters; edit is passed out to the listener.
 */
package app.ui.group;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api2.SocialApi;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import androidx.core.text.HtmlCompat;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.group.DeleteCommentParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CommentOptionsDialog extends AlertDialog {

    /**
     * Host context used to build the dialog, inflate the layout and show toasts;
     * DeleteCommentObserver reads it through getHostContext.
     */
    public Context context;
    public TextView deleteButton, copyButton, editButton, cancelButton;
    public View backgroundView;
    public GroupDataDetail groupDetail;
    public CommentsData comment;
    /**
     * Created in show() and is the dialog the handlers dismiss; show() does not call super.show(),
     * so this is the window the user sees.
     */
    public AlertDialog dialog;
    public CommentOptionsListener listener;

    public interface CommentOptionsListener {
        void onEditRequested(CommentsData comment);
    }

    public CommentOptionsDialog(Context context,
                                CommentsData comment,
                                GroupDataDetail groupDetail,
                                CommentOptionsListener listener) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.groupDetail = groupDetail;
        this.listener = listener;
    }

    /**
     * Static accessor DeleteCommentObserver uses to get the comment whose ID goes into the success
     * event.
     */
    public static CommentsData getComment(CommentOptionsDialog dialog) {
        return dialog.comment;
    }

    public static Context getHostContext(CommentOptionsDialog dialog) {
        return dialog.context;
    }

    /**
     * Copies the comment as plain text: fromHtml drops the markup, then every "\n\n" is removed,
     * so text rendered as "a\n\nb" is copied as "ab". The success toast appears only when the
     * clipboard service exists and the host context is an Activity.
     */
    private void onCopyClicked(View v) {
        try {
            MISACommon.disableView(v);
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) copyButton.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence content = HtmlCompat.fromHtml(comment.getContent(), 0).toString();
            ClipData clip = ClipData.newPlainText("paste", content.toString().replace("\n\n", ""));
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                if(context instanceof Activity)
                    MISACommon.showToastSuccessful((Activity) context, copyButton.getContext().getString(R.string.copied_success));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onDeleteClicked(View v) {
        try {
            MISACommon.disableView(v);
            dialog.dismiss();
            // The request is only sent when the comment has a comment ID, and carries that ID.
            if (comment != null && !MISACommon.isNullOrEmpty(comment.getCommentID())) {
                DeleteCommentParam param = new DeleteCommentParam();
                param.setCommentID(comment.getCommentID());
                // The post ID goes on the request only when it is non-empty; the comment ID alone
                // is enough to send it.
                if (!MISACommon.isNullOrEmpty(comment.getPostID())) {
                    param.setPostID(comment.getPostID());
                }
                // The call runs on the IO scheduler and its result arrives on the main thread,
                // where DeleteCommentObserver keeps this dialog to reach the comment and context.
                SocialApi.getInstance().deleteComment(param)
                        .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new DeleteCommentObserver(this));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Dismisses before handing the same comment object to the listener, so the caller's edit
     * handling starts with the menu already closed.
     */
    private void onEditClicked(View v) {
        MISACommon.disableView(v);
        dialog.dismiss();
        listener.onEditRequested(comment);
    }

    private void onCancelClicked(View v) {
        MISACommon.disableView(v);
        dialog.dismiss();
    }

    /**
     * A tap on the background area behaves exactly like Cancel.
     */
    private void onBackgroundClicked(View v) {
        MISACommon.disableView(v);
        dialog.dismiss();
    }

    /**
     * Must run only after show() has looked up the views; before that every button field is null.
     */
    public final void setupClickListeners() {
        copyButton.setOnClickListener(this::onCopyClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
        editButton.setOnClickListener(this::onEditClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        backgroundView.setOnClickListener(this::onBackgroundClicked);
    }

    @Override
    public void show() {
        try {
            Builder builder = new Builder(context);
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_delete_comment, null);
            deleteButton = view.findViewById(R.id.tvDelete);
            copyButton = view.findViewById(R.id.tvCopy);
            editButton = view.findViewById(R.id.tvEditComment);
            cancelButton = view.findViewById(R.id.tvCancel);
            backgroundView = view.findViewById(R.id.vBackground);

            builder.setView(view).setCancelable(true);
            dialog = builder.create();
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The inner dialog is shown first, and the visibility of delete and edit is set on its
            // views afterwards.
            dialog.show();
            // Delete is shown to the comment's author or to the group's admin, comparing IDs
            // case-insensitively by upper-casing both sides, so author "abc" matches cached ID
            // "ABC". With no group or no admin, only the author sees it.
            if (!MISACommon.isNullOrEmpty(comment.getByUser().getUserId()) &&
                    comment.getByUser().getUserId().toUpperCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toUpperCase())) {
                deleteButton.setVisibility(View.VISIBLE);
            } else if (this.groupDetail != null && this.groupDetail.getAdmin() != null) {
                if (!MISACommon.isNullOrEmpty(this.groupDetail.getAdmin().getUserID()) &&
                        this.groupDetail.getAdmin().getUserID().toUpperCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toUpperCase())) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else
                    deleteButton.setVisibility(View.GONE);
            } else
                deleteButton.setVisibility(View.GONE);

            // Same cached ID as the delete check; here both sides are lower-cased for the
            // comparison.
            String userId = MISACache.getInstance().getStringValue("KEY_SISAPID");
            // Only the author may edit. Like the delete check, a missing or empty user ID hides
            // the button.
            if (!MISACommon.isNullOrEmpty(comment.getByUser().getUserId()) &&
                    comment.getByUser().getUserId().toLowerCase().equals(userId.toLowerCase())) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
            // Set all listeners in one method
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
