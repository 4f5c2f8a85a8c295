/*
 * Shows a bottom-sheet menu of actions for one news-feed post: save or unsave, pin or unpin, edit
 * and delete. The caller builds it with a SeeMoreListener, gives it the post through
 * setNewsFeedDetail, then shows it. onCreateView inflates the layout, binds the views and calls
 * bindMenuActions, which sets the labels, click handlers and row visibility from the post's flags
 * and from values in MISACache. Save and pin clicks dismiss the sheet and return the post to the
 * listener, edit opens EditPostActivity with the post as JSON, and delete opens a
 * PostOptionsDialog directly. newsFeedDetail must be set before the view is created, because
 * bindMenuActions reads it at once.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.seemore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.ui.group.PostOptionsDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.EditPostActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class SeeMoreFragment extends BottomSheetDialogFragment {

    @Bind(R.id.ivBackground)
    public ImageView ivBackground;
    @Bind(R.id.lnSavePost)
    public LinearLayout lnSavePost;
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    @Bind(R.id.lnEditPost)
    public LinearLayout lnEditPost;
    @Bind(R.id.viewEdit)
    public View viewEdit;
    @Bind(R.id.lnDeletePost)
    public LinearLayout lnDeletePost;
    @Bind(R.id.lnPin)
    public LinearLayout lnPin;
    @Bind(R.id.viewPin)
    public View viewPin;
    @Bind(R.id.tvPin)
    public TextView tvPin;
    @Bind(R.id.viewSave)
    public View viewSave;
    @Bind(R.id.tvSavePost)
    public TextView tvSavePost;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public SeeMoreListener listener;
    /**
     * The post being acted on, read by bindMenuActions and by each click handler. The handlers
     * read its flags at click time, while the labels reflect the flags at the time the view was
     * built.
     */
    public NewsFeedDetail newsFeedDetail;

    public SeeMoreFragment(SeeMoreListener listener) {
        this.listener = listener;
    }

    public SeeMoreFragment() {
    }

    /**
     * The choice between onPin and onUnpin follows the current isPin flag. It agrees with the
     * tvPin label only as long as the flag has not changed since bindMenuActions ran.
     */
    private void togglePin(View view) {
        MISACommon.disableView(view);
        dismiss();

        boolean isPinned = newsFeedDetail.getNewFeed().isPin();
        if (isPinned) {
            listener.onUnpin(newsFeedDetail);
        } else {
            listener.onPin(newsFeedDetail);
        }
    }

    /**
     * Unlike togglePin, dismiss is requested before the row goes to disableView. onSavePost is
     * also handed lnSavePost, which is a view of this sheet after dismissal has been requested.
     */
    private void toggleSave(View view) {
        dismiss();
        MISACommon.disableView(view);

        boolean isSaved = newsFeedDetail.getNewFeed().isSaved();
        if (isSaved) {
            listener.onUnsavePost(newsFeedDetail);
        } else {
            listener.onSavePost(newsFeedDetail, lnSavePost);
        }
    }

    private void closeOnOutsideClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    private void openEditPost(View view) {
        dismiss();
        MISACommon.disableView(view);
        // chuyển màn hình với data là newsfeeddetail
        Intent intent = new Intent(getContext(), EditPostActivity.class);
        // The post reaches EditPostActivity as a JSON string under the "InfoPost" extra,
        // serialized with the shared GsonHelper instance, so edits made there do not change this
        // object.
        intent.putExtra("InfoPost", GsonHelper.getGson().toJson(newsFeedDetail));
        startActivity(intent);
    }

    /**
     * Deletion does not go through SeeMoreListener; this method builds its own PostOptionsDialog
     * from the fragment's context and the post.
     */
    private void confirmDelete(View view) {
        dismiss();
        MISACommon.disableView(view);
        PostOptionsDialog postOptionsDialog = new PostOptionsDialog(getContext(), newsFeedDetail);
        postOptionsDialog.show();
    }

    public final void bindMenuActions() {
        try {

            // KEY_MANAGER_PAGE is a shared cache entry that TimeLineDetailActivity clears in its
            // onDestroy, so the value read here depends on which screen last set it.
            boolean isManagerGroup = MISACache.getInstance().getBooleanValue("KEY_MANAGER_PAGE");

            // Xử lý nút lưu
            if (newsFeedDetail.getNewFeed().isSaved()) {
                tvSavePost.setText(getString(R.string.un_save_post));
            } else {
                tvSavePost.setText(getString(R.string.save_posts));
            }

            // Xử lý nút pin top
            if (newsFeedDetail.getNewFeed().isPin()) {
                tvPin.setText(getString(R.string.un_pin_post));
            } else {
                tvPin.setText(getString(R.string.pin_post_to_new_feed));
            }

            // Gán lắng nghe click
            lnPin.setOnClickListener(this::togglePin);
            // The handlers are attached before the role checks below, so a row hidden with GONE
            // still has its listener; visibility alone decides which actions the user can reach.
            lnSavePost.setOnClickListener(this::toggleSave);
            lnOutside.setOnClickListener(this::closeOnOutsideClick);
            lnEditPost.setOnClickListener(this::openEditPost);
            lnDeletePost.setOnClickListener(this::confirmDelete);

            // Quản lý nhóm
            if (isManagerGroup) {
                // Managers get the pin and delete rows for every post, whoever wrote it.
                lnPin.setVisibility(View.VISIBLE);
                viewPin.setVisibility(View.VISIBLE);
                lnDeletePost.setVisibility(View.VISIBLE);
            } else {
                // Non-managers lose pin entirely, and the delete row is then decided by the author
                // check just below.
                lnPin.setVisibility(View.GONE);
                lnDeletePost.setVisibility(View.GONE);
                viewPin.setVisibility(View.GONE);

                // A non-manager may delete only their own post. The author id is compared
                // case-insensitively with the cached "KEY_SISAPID", or with "KEY_GALNONO" when that
                // value is non-empty. If KEY_SISAPID is missing from the cache, the toLowerCase
                // call throws and the handler catches it.
                if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getByUser().getUserId()) && (newsFeedDetail.getNewFeed().getByUser().getUserId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase())
                        || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && newsFeedDetail.getNewFeed().getByUser().getUserId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase())))) {
                    lnDeletePost.setVisibility(View.VISIBLE);
                } else {
                    lnDeletePost.setVisibility(View.GONE);
                }
            }

            // Nếu là chủ bài viết
            if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getByUser().getUserId()) && (newsFeedDetail.getNewFeed().getByUser().getUserId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase())
                    || (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_GALNONO")) && newsFeedDetail.getNewFeed().getByUser().getUserId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_GALNONO").toLowerCase())))) {
                // The edit row is shown only to the post's author, using the same id comparison as
                // the delete check and ignoring the manager flag. A manager who did not write the
                // post can therefore delete it but not edit it. Example: the userId "AB12" and a
                // cached KEY_SISAPID of "ab12" match once both are lowercased.
                lnEditPost.setVisibility(View.VISIBLE);
                viewEdit.setVisibility(View.VISIBLE);
            } else {
                lnEditPost.setVisibility(View.GONE);
                viewEdit.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any exception, such as a null post, a missing author or a missing cache key, stops
            // the method at that point. The labels, listeners and visibility that come after it
            // are left unset.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before DialogFragment builds its dialog, so that the
        // custom bottom-sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_see_more, container, false);
        // Binding must come before bindMenuActions, which dereferences every bound field.
        ButterKnife.bind(this, view);

        bindMenuActions();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references through the companion ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    public void setNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        // Must be called before the view is created. A later call changes what the click handlers
        // act on, but not the labels or visibility already applied.
        this.newsFeedDetail = newsFeedDetail;
    }

    /**
     * The callbacks the sheet uses for save and pin; each receives the post that was shown, and
     * onSavePost also receives the save row.
     */
    public interface SeeMoreListener {
        void onSavePost(NewsFeedDetail newsFeedDetail, LinearLayout lnSavePost);

        void onUnsavePost(NewsFeedDetail newsFeedDetail);

        void onPin(NewsFeedDetail newsFeedDetail);

        void onUnpin(NewsFeedDetail newsFeedDetail);
    }
}
