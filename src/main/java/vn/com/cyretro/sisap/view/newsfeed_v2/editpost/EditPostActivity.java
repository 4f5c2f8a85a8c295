/*
 * Lets the user edit an existing feed post and send it back through PostPresenter.createPost. The
 * post arrives as JSON in the launching intent and is shown as a RecyclerView list: a user header,
 * an editable content item and at most one image-grid item. The image item is chosen from the sum
 * of already-uploaded media and newly picked or captured local paths. Each image change clears
 * items, re-adds the header and content, then calls rebuildItemsWithImages. Content, link-preview
 * and image changes end in updateShareButtonState, while a bottom sheet of attach actions and an
 * add-post bar swap visibility by link URL and the isAddPostVisible flag. Image-list changes
 * arrive as EventBus events, so the activity registers in initViews and unregisters in onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import me.drakeet.multitype.MultiTypeAdapter;

import widget.LoadingDialog;

import observer.ResultObserver;

import post.PostPresenter;
import post.PostView;

import keyboard.KeyboardWatcher;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.sisap.enties.group.ListImageShare;
import vn.com.cyretro.sisap.enties.group.PostParam;
import vn.com.cyretro.sisap.enties.group.PostSuccess;
import vn.com.cyretro.sisap.enties.group.UserPost;
import vn.com.cyretro.sisap.enties.group.shareiamge.ContentPost;
import vn.com.cyretro.sisap.enties.group.shareiamge.ForImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.InforUser;
import vn.com.cyretro.sisap.enties.group.shareiamge.MutilImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.OneImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.ThreeImageSelect;
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.ContentPostBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.ForImageBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.InforUserBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.MutilImageBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.OneImageBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.ThreeImageBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder.TwoImageBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implements PostView so the presenter can report the outcome through onPostCreated or the error
 * methods, and ContentPostListener so the content item's binder reports text and link-preview
 * edits back here.
 */
public class EditPostActivity extends BaseListActivity<PostPresenter> implements PostView, ContentPostBinder.ContentPostListener {

    @Bind(R.id.vLine)
    public View vLine;

    @Bind(R.id.lnAddPost)
    public LinearLayout lnAddPost;
    @Bind(R.id.lnAddPostSheet)
    public LinearLayout lnAddPostSheet;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvShare)
    public TextView tvShare;
    @Bind(R.id.viewTransparent)
    public ConstraintLayout viewTransparent;

    @Bind(R.id.lnImage)
    public LinearLayout lnImage;

    @Bind(R.id.lnCamera)
    public LinearLayout lnCamera;

    @Bind(R.id.lnTag)
    public LinearLayout lnTag;
    @Bind(R.id.lnFile)
    public LinearLayout lnFile;
    @Bind(R.id.lnEmotion)
    public LinearLayout lnEmotion;

    //groupcommentsheet
    @Bind(R.id.bottomsheet_comment_student)
    public RelativeLayout bottomsheetCommentStudent;

    @Bind(R.id.rvData)
    public RecyclerView rvData;


    /**
     * Created in setupBottomSheet from bottomsheetCommentStudent. setupEvents, showCommentSheet
     * and rebuildItemsWithImages dereference it, so setupBottomSheet must run before them.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    //danh sách đường dẫn ảnh
    public ArrayList<String> selectedImagePaths = new ArrayList<>();

    //thông tin user
    public InforUser inforUser;
    //bài viết
    public ContentPost contentPost;
    /**
     * Target file for the camera capture. Cleared to null when a cancelled capture's file is
     * deleted or when a new temp file cannot be created.
     */
    public File tmpImageFile;
    public LoadingDialog loadingDialog;

    //Biến đóng mở bottomsheet
    public boolean isAddPostVisible;

    /**
     * Parsed from the InfoPost extra in setupEvents. Its media list holds the images already on
     * the server and is replaced by the TwoImageSelect event. Methods below read it, so it must be
     * set before they run.
     */
    public NewsFeedDetail newsFeedDetail;
    /*
     * link preview
     * */
    public String linkUrl;
    /**
     * Last preview reported by the content binder. Any non-null value alone is enough to enable
     * sharing.
     */
    public PreviewLinkInfoThumbnail previewLinkInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_post;
    }

    /**
     * Xử lý khi link preview thay đổi
     *
     * @param previewLinkInfo previewLinkInfo
     */
    @Override
    public void onLinkPreviewChanged(PreviewLinkInfoThumbnail previewLinkInfo) {
        // Follows the same visibility rule as updateAddPostVisibility: a non-empty URL hides both
        // the comment sheet and the add-post bar, otherwise isAddPostVisible picks the bar or the
        // sheet. A null preview becomes an empty URL. For example, clearing the link while
        // isAddPostVisible is false brings the sheet back.
        try {
            this.previewLinkInfo = previewLinkInfo;
            if (previewLinkInfo != null) {
                linkUrl = previewLinkInfo.getFinalUrl();
            } else {
                linkUrl = "";
            }

            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                bottomsheetCommentStudent.setVisibility(View.GONE);
                lnAddPost.setVisibility(View.GONE);
            } else if (isAddPostVisible) {
                lnAddPost.setVisibility(View.VISIBLE);
                bottomsheetCommentStudent.setVisibility(View.GONE);
            } else {
                showCommentSheet();
            }
            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý khi nội dung bài viết thay đổi
     *
     * @param content content
     */
    @Override
    public void onContentChanged(String content) {
        try {
            // Only the model and the share-button state change here; the adapter is not notified.
            contentPost.setContent(content);
            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * cấu hình màn hình
     */
    @Override
    public void initViews() {
        try {
            // Binding must come first because every @Bind field is null until then. Registration
            // activates the @Subscribe handlers and is undone in onDestroy.
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public PostPresenter createPresenter() {
        return new PostPresenter(this, this);
    }


    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Each item class maps to one binder, so the single image item in items is drawn by the
        // binder registered for its count class. ContentPostBinder gets this activity as its
        // listener.
        adapter.register(InforUser.class, new InforUserBinder(this));
        adapter.register(ContentPost.class, new ContentPostBinder(this, this));
        adapter.register(OneImageSelect.class, new OneImageBinder(this, true));
        adapter.register(TwoImageSelect.class, new TwoImageBinder(this, true));
        adapter.register(ThreeImageSelect.class, new ThreeImageBinder(this, true));
        adapter.register(ForImageSelect.class, new ForImageBinder(this, true));
        adapter.register(MutilImageSelect.class, new MutilImageBinder(this, true));
    }

    /**
     * Vẽ recyclerView
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Khởi tạo
     */
    @Override
    public void setupEvents() {
        try {
            // The ContentPost is created before the list is filled, so the object in items and the
            // field are the same one that onContentChanged edits.
            contentPost = new ContentPost();
            items.clear();
            if (getIntent() != null && getIntent().getExtras() != null) {
                String data = getIntent().getExtras().getString("InfoPost");
                // Only the post's text and preview URL are copied into the content item here.
                // linkUrl and previewLinkInfo stay unset until the binder reports a preview.
                newsFeedDetail = GsonHelper.getGson().fromJson(data, NewsFeedDetail.class);
                contentPost.setContent(newsFeedDetail.getNewFeed().getContent());

                if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getPreviewLinkInfo())) {
                    PreviewLinkInfoThumbnail previewLinkInfoThumbnail = GsonHelper.getGson().fromJson(newsFeedDetail.getNewFeed().getPreviewLinkInfo(), PreviewLinkInfoThumbnail.class);
                    if (previewLinkInfoThumbnail != null && !MISACommon.isNullOrEmpty(previewLinkInfoThumbnail.getFinalUrl())) {
                        contentPost.setStringUrl(previewLinkInfoThumbnail.getFinalUrl());
                    }
                }

                // The header shows the signed-in name: from the cache for a parent login,
                // otherwise from the linked teacher account.
                inforUser = new InforUser();
                if (MISACommon.isLoginParent()) {
                    inforUser.setName(MISACache.getInstance().getStringValue("ParentName"));
                } else {
                    inforUser.setName(MISACommon.getTeacherLinkAccountObject().getFullName());

                }

                items.add(inforUser);
            }

            items.add(contentPost);

            // Sharing starts disabled. It is re-checked below only when the post already has
            // media; otherwise the first content or link change re-checks it.
            tvShare.setAlpha(0.5f);
            tvShare.setClickable(false);

            // setupBottomSheet must run before the media branch, which sets the sheet state
            // through bottomSheetBehavior.
            setupBottomSheet();
            setupClickListeners();

            // Picks the image item by existing media count: 1 to 4 map to the One through For
            // classes, and more than 4 maps to MutilImageSelect. selectedImagePaths is still empty
            // at this point. When media exist, the attach bar is shown and the sheet collapsed,
            // matching the COLLAPSED branch of the sheet callback.
            if (newsFeedDetail.getNewFeed().getMedia().size() > 0) {
                if (newsFeedDetail.getNewFeed().getMedia().size() == 1) {
                    OneImageSelect oneImageSelect = new OneImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
                    items.add(oneImageSelect);
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 2) {
                    TwoImageSelect twoImageSelect = new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
                    items.add(twoImageSelect);
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 3) {
                    ThreeImageSelect threeImageSelect = new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
                    items.add(threeImageSelect);
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 4) {
                    ForImageSelect forImageSelect = new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
                    items.add(forImageSelect);
                } else if (newsFeedDetail.getNewFeed().getMedia().size() > 4) {
                    MutilImageSelect mutilImageSelect = new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
                    items.add(mutilImageSelect);
                }

                lnAddPostSheet.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                vLine.setVisibility(View.GONE);
                updateShareButtonState();
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * show loading
     */
    public void showLoading() {
        // The dialog is built and shown until hideLoading dismisses it.
        loadingDialog = new LoadingDialog(this, false,null);
        // Each call replaces loadingDialog, and hideLoading dismisses only the dialog held in that
        // field.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    /**
     * set up bottom sheet comment
     */
    public final void setupBottomSheet() {
        try {
            // The sheet opens expanded. The callback moves STATE_HIDDEN back to STATE_COLLAPSED so
            // the sheet cannot stay hidden. It also swaps the attach bar and the divider line so
            // exactly one of them is visible in the expanded or collapsed state.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetCommentStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Show/hide view based on bottom sheet state
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        lnAddPostSheet.setVisibility(View.GONE);
                        vLine.setVisibility(View.VISIBLE);
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        lnAddPostSheet.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    /**
     * Ẩn bàn phím
     */
    private void hideKeyboardOnClick(View view) {
        try {
            // Runs when the add-post bar is tapped; exceptions are only printed.
            MISACommon.disableView(view);
            MISACommon.hideKeyBoard(this); // Hide keyboard
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiển thị bottomsheet cmt
     */
    public final void showCommentSheet() {
        // The bar hides at once, but the sheet is shown and expanded 200 ms later through a
        // Handler bound to the calling thread's looper.
        lnAddPost.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                bottomsheetCommentStudent.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 200L);
    }

    /**
     * Cập nhật hiển thị add post
     */
    private void updateAddPostVisibility(boolean show) {
        try {
            // The boolean comes from KeyboardWatcher and is stored before the checks. A non-empty
            // linkUrl overrides it and hides both panels. For example, show true with no link
            // shows the bar and hides the sheet.
            isAddPostVisible = show;
            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                bottomsheetCommentStudent.setVisibility(View.GONE);
                lnAddPost.setVisibility(View.GONE);
            } else if (isAddPostVisible) {
                lnAddPost.setVisibility(View.VISIBLE);
                bottomsheetCommentStudent.setVisibility(View.GONE);
            } else {
                showCommentSheet();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thiết lập sự kiện click listeners
     */
    public final void setupClickListeners() {
        try {
            // Bàn phím
            KeyboardWatcher.setEventListener(this, this::updateAddPostVisibility);
            lnAddPostSheet.setOnClickListener(this::onAddPostSheetClick);
            lnAddPost.setOnClickListener(this::hideKeyboardOnClick);
            // Ảnh, camera, file, tag, emotion
            lnImage.setOnClickListener(this::openImagePicker);
            lnCamera.setOnClickListener(this::onCameraClick);
            lnFile.setOnClickListener(this::onFileClick);
            lnTag.setOnClickListener(this::onTagClick);
            lnEmotion.setOnClickListener(this::onEmotionClick);

            // Hủy, chia sẻ
            tvCancel.setOnClickListener(this::onCancelClick);
            tvShare.setOnClickListener(this::submitPost);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click AddPostSheet
     */
    private void onAddPostSheetClick(View v) {
        try {
            MISACommon.disableView(v);
            showCommentSheet();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click hủy
     */
    private void onCancelClick(View v) {
        MISACommon.disableView(v);
        // The activity finishes only through the callback handed to the dialog.
        ConfirmCancelEditPostDialog shareConfirmCommentDialog = ConfirmCancelEditPostDialog.newInstance(this::closeActivity);
        shareConfirmCommentDialog.showDialog(this.getSupportFragmentManager());
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Xử lý sự kiện click gửi
     */
    private void submitPost(View v) {
        try {
            // The dialog shows before the params are built. An exception while building hides it
            // again; otherwise onPostCreated and the error callbacks hide it.
            showLoading();
            MISACommon.disableView(v);
            PostParam postParam = new PostParam();

            postParam.setGroupID(newsFeedDetail.getNewFeed().getByGroup().getGroupID());
            postParam.setPostID(newsFeedDetail.getNewFeed().getId());
            // Old media IDs are joined with a ';' after each one, so IDs 7 and 9 give "7;9;". No
            // media gives an empty string.
            if (newsFeedDetail.getNewFeed().getMedia().size() > 0) {
                StringBuilder sattings = new StringBuilder();
                for (MediaData item : newsFeedDetail.getNewFeed().getMedia()) {
                    {
                        sattings.append(item.getMediaID());
                        sattings.append(";");
                    }
                }
                postParam.setOldFiles(sattings.toString());
            } else {
                postParam.setOldFiles("");
            }

            postParam.setByUser(new UserPost(newsFeedDetail.getNewFeed().getByUser().getLinkAvatar(), newsFeedDetail.getNewFeed().getByUser().getName()));
            if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getByGroup().getName()))
                postParam.setGroupName(newsFeedDetail.getNewFeed().getByGroup().getName());
            // Empty content and an empty group name leave those fields unset rather than sending
            // empty strings.
            if (!MISACommon.isNullOrEmpty(contentPost.getContent()))
                postParam.setContent(contentPost.getContent());
            postParam.setUserName(newsFeedDetail.getNewFeed().getByUser().getName());

            // Only new local paths go into files; images already on the server travel as IDs in
            // oldFiles.
            if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
                postParam.setFiles(selectedImagePaths);
            }
            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                postParam.setContentLink(linkUrl);
                postParam.setTypeLink(1);
            }
            if (previewLinkInfo != null) {
                postParam.setPreviewLinkInfoThumbnail(previewLinkInfo);
            }
            presenter.createPost(postParam);

        } catch (Exception e) {
            hideLoading();
            MISACommon.handleException(e);
        }
    }

    /**
     * Kiểm tra và cập nhật trạng thái nút chia sẻ
     */
    public final void updateShareButtonState() {
        try {
            // Sharing is disabled only when all five checks are empty: no text, no new paths, no
            // link URL, no existing media and no preview. For example, a post with one old image
            // and no text stays shareable.
            if (((MISACommon.isNullOrEmpty(contentPost.getContent()) && selectedImagePaths.size() <= 0 && MISACommon.isNullOrEmpty(linkUrl) && newsFeedDetail.getNewFeed().getMedia().size() <= 0) && previewLinkInfo == null)) {
                tvShare.setClickable(false);
                tvShare.setAlpha(0.5f);
            } else {
                tvShare.setClickable(true);
                tvShare.setAlpha(1.0f);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Mở hình ảnh picker
     */
    private void openImagePicker(View v) {
        try {
            MISACommon.disableView(v);
            // The current paths are passed to the picker. No result is read here; the list changes
            // only through the onEvent handlers.
            Intent intent = new Intent(this, SelectImageActivity.class);
            intent.putExtra("SELECT_MULTI_PICTURE", true);
            intent.putExtra("SELECT_PICTURE_RESULT", selectedImagePaths);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thêm ảnh vừa chụp vào danh sách
     */
    public void onImageCaptured(File photoFile) {
        try {
            // The list is rebuilt from scratch because rebuildItemsWithImages only appends the
            // image item, so the header and content must be added first. Setting stringUrl to an
            // empty string empties the content item's link while images are shown.
            items.clear();
            items.add(inforUser);

            contentPost.setStringUrl("");
            items.add(contentPost);

            String filePath = photoFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(filePath)) {
                selectedImagePaths.add(filePath);
                rebuildItemsWithImages();
            }
            updateShareButtonState();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click camera
     */
    private void onCameraClick(View v) {
        try {
            MISACommon.disableView(v);
            // Storage is requested first, then the camera. Only the camera request's continue
            // callback starts takePicture.
            requestStoragePermission();
            requestCameraPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click tệp
     */
    private void onFileClick(View v) {
        try {
            MISACommon.disableView(v);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xử lý sự kiện click tag
     */
    private void onTagClick(View v) {
        Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    /**
     * Xử lý sự kiện click emotion
     */
    private void onEmotionClick(View v) {
        Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }


    /**
     * Thêm item hiển thị ảnh theo số lượng ảnh
     */
    public final void rebuildItemsWithImages() {

        // The image item is picked from the old media count m and the new path count n. m=1 with n
        // from 0 to 3 gives One to For; m=2 with n from 0 to 2 gives Two to For; m=3 with n of 0
        // or 1 gives Three or For. m of 4 or more always gives Mutil. A larger n falls to
        // rebuildItems, which clears and restarts the list, so m=3, n=2 ends with header, content
        // and a MutilImageSelect.
        if (newsFeedDetail.getNewFeed().getMedia().size()+selectedImagePaths.size() > 0) {
            if (newsFeedDetail.getNewFeed().getMedia().size() > 0) {
                if (newsFeedDetail.getNewFeed().getMedia().size() == 1) {
                    if (selectedImagePaths.size() == 0) {
                        items.add(new OneImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 2) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 3) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else {
                        rebuildItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 2) {
                    if (selectedImagePaths.size() == 0) {
                        items.add(new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 2) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else {
                        rebuildItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 3) {
                    if (selectedImagePaths.size() == 0) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                    } else {
                        rebuildItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMedia().size() == 4) {
                    items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                } else {
                    items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia()));
                }
            } else {
                // Without old media, the number of new paths alone picks the item, from One for 1
                // up to Mutil for more than 4. The outer check rules out zero.
                if (selectedImagePaths.size() == 1) {
                    OneImageSelect oneImageSelect = new OneImageSelect(selectedImagePaths);
                    items.add(oneImageSelect);
                } else if (selectedImagePaths.size() == 2) {
                    TwoImageSelect twoImageSelect = new TwoImageSelect(selectedImagePaths);
                    items.add(twoImageSelect);
                } else if (selectedImagePaths.size() == 3) {
                    ThreeImageSelect threeImageSelect = new ThreeImageSelect(selectedImagePaths);
                    items.add(threeImageSelect);
                } else if (selectedImagePaths.size() == 4) {
                    ForImageSelect forImageSelect = new ForImageSelect(selectedImagePaths);
                    items.add(forImageSelect);
                } else if (selectedImagePaths.size() > 4) {
                    MutilImageSelect mutilImageSelect = new MutilImageSelect(selectedImagePaths);
                    items.add(mutilImageSelect);
                }
            }
        }
        // These steps run even when no image item was added, so a post emptied of images still
        // collapses the sheet and redraws the list.
        lnAddPostSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Update the share button state
        updateShareButtonState();

        // Notify adapter about data changes
        adapter.notifyDataSetChanged();
    }

    /**
     * Yêu cầu quyền lưu trữ cho hệ thống
     */
    public final void requestStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            private static final int STORAGE_PERMISSION_CODE = 202;

            @Override
            public int getRequestCode() {
                return STORAGE_PERMISSION_CODE;
            }

            @Override
            public String[] getPermission() {
                String[] PERMISSIONS;
                // API 33 and above asks for the media read permissions; older versions ask for
                // external storage read and write. The continue callback below does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PERMISSIONS = new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                    };
                } else {
                    PERMISSIONS = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                }
                return PERMISSIONS;
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public void onContinueAfterRequest() {
            }
        });
    }

    /**
     * Chụp ảnh bằng camera và lưu vào file tạm
     */
    public final void takePicture() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A camera app must resolve for the intent; otherwise a toast is shown and nothing
            // else happens.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    // The IOException is logged and tmpImageFile is cleared, which the null check
                    // below guards.
                    tmpImageFile = FileUtils.createTmpFile(this);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    tmpImageFile = null;
                }
                // When no temp file exists, the method ends without any message.
                if (tmpImageFile != null && tmpImageFile.exists()) {
                    Uri photoURI;
                    // The file is shared through the app's FileProvider authority. Every activity
                    // that can handle the capture gets read and write access to the URI before
                    // launch, because EXTRA_OUTPUT makes the camera app write into that file.
                    photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider", tmpImageFile);

                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                    RxActivityResult.on(this).startIntent(takePictureIntent)
                            .subscribe(new ResultObserver<Result<EditPostActivity>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Result<EditPostActivity> result) {
                                    try {
                                        // On success, the file is announced to the media scanner
                                        // and then added to the post. tmpImageFile is read when
                                        // the result arrives, not when the capture starts.
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            if (tmpImageFile != null) {
                                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                Uri contentUri = Uri.fromFile(tmpImageFile);
                                                mediaScanIntent.setData(contentUri);
                                                sendBroadcast(mediaScanIntent);
                                                onImageCaptured(tmpImageFile);
                                            }

                                        } else {
                                            // Deletion of a cancelled capture is tried once; on
                                            // success the file is dropped by setting it to null.
                                            if (tmpImageFile != null && tmpImageFile.exists())
                                                if (tmpImageFile.delete()) {
                                                    tmpImageFile = null;
                                                }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            } else {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Yêu cầu quyền camera rồi chụp ảnh
     */
    public final void requestCameraPermission() {
        requestPermission(new ICustomRequestPemission() {

            // Request code 2 keeps this result apart from the storage request's 202.
            private static final int CAMERA_PERMISSION_CODE = 2;

            @Override
            public int getRequestCode() {
                return CAMERA_PERMISSION_CODE;
            }

            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.CAMERA};
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    // The capture starts only from this continue callback, after the permission
                    // request.
                    takePicture();
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }
        });
    }

    /**
     * Xây dựng lại danh sách các mục item.
     */
    public final void rebuildItems() {
        // A new header object replaces the old one. The single MutilImageSelect takes both lists,
        // covering the counts the finer cases in rebuildItemsWithImages do not handle.
        items.clear();

        inforUser = new InforUser();
        if (MISACommon.isLoginParent()) {
            inforUser.setName(MISACache.getInstance().getStringValue("ParentName"));

        } else {
            inforUser.setName(MISACommon.getTeacherLinkAccountObject().getFullName());
        }

        items.add(inforUser);

        items.add(contentPost);
        MutilImageSelect mutilImageSelect = new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMedia());
        items.add(mutilImageSelect);

    }

    /**
     * Nhận sự kiện thay đổi danh sách ảnh của bài viết
     *
     * @param listImageShare
     */
    @Subscribe
    public void onEvent(TwoImageSelect listImageShare) {
        try {
            // The event carries the full image state. Its media replace the post's old media as a
            // new RealmList, and its paths replace selectedImagePaths as a new list. With a zero
            // total, both are emptied and no image item is added; the notify and the share check
            // run in both cases.
            items.clear();

            items.add(inforUser);

            contentPost.setStringUrl("");
            items.add(contentPost);
            if (listImageShare.getImagelist().size() + listImageShare.getMedia().size() > 0) {
                RealmList<MediaData> listImage = new RealmList<>();
                listImage.addAll(listImageShare.getMedia());
                newsFeedDetail.getNewFeed().setMedia(listImage);

                selectedImagePaths = new ArrayList<>(listImageShare.getImagelist());
                rebuildItemsWithImages();
            } else {
                newsFeedDetail.getNewFeed().setMedia(new RealmList<>());
                selectedImagePaths = new ArrayList<>();
            }
            adapter.notifyDataSetChanged();
            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * tạo bài viết thành công
     */
    @Override
    public void onPostCreated() {
        // Loading is hidden and the screen closed before PostSuccess is posted for other
        // subscribers.
        hideLoading();
        finish();
        EventBus.getDefault().post(new PostSuccess());
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        // Each presenter error callback hides the dialog before showing its toast.
        hideLoading();
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showException() {
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showUnknownError() {
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * hủy bus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nhận danh sách ảnh đã chọn
     *
     * @param listImageShare
     */
    @Subscribe
    public void onEvent(ListImageShare listImageShare) {
        // Header and content are re-added before rebuildItemsWithImages, which only appends the
        // image item. A null event keeps the previous paths.
        try {
            items.clear();

            items.add(inforUser);

            contentPost.setStringUrl("");
            items.add(contentPost);
            // The selection replaces the previous paths, an empty one too; the image items are
            // rebuilt either way.
            if (listImageShare != null) {
                selectedImagePaths = listImageShare.getListPathSelected();
            }
            rebuildItemsWithImages();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
