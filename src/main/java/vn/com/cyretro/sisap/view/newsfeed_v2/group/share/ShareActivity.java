/*
 * Lets the user write a group post that shares an existing Post, with text, a link preview and
 * images from a picker or the camera. The list shows an InforUser row, a ContentPost row and at
 * most one image row. These rows are rebuilt in that order whenever the image selection changes.
 * The fields selectedPaths, contentPost and link are read both by updateShareButton and by
 * onShareClick when it builds the PostParam. Keyboard visibility and link preview changes decide
 * whether the add-post bar or the bottom sheet is shown. Outcomes arrive through the PostView
 * callbacks and through a ListImageShare EventBus subscription.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share;

import widget.LoadingDialog;
import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import app.base.BaseListActivity;

import keyboard.KeyboardListener;
import keyboard.KeyboardWatcher;

import me.drakeet.multitype.MultiTypeAdapter;

import observer.ResultObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.social.post.PostPresenter;
import app.social.post.PostView;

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
import vn.com.cyretro.sisap.enties.newsfeed.Post;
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
import vn.com.cyretro.sisapteacher.R;

/**
 * items, adapter and presenter are inherited from BaseListActivity. The class also implements
 * ContentPostBinder.ContentPostListener, which is how text and link edits in the content row reach
 * onContentChanged and onLinkPreviewChanged.
 */
public class ShareActivity extends BaseListActivity<PostPresenter> implements PostView, ContentPostBinder.ContentPostListener {
    @Bind(R.id.lnImage)
    public LinearLayout lnImage;
    @Bind(R.id.lnCamera)
    public LinearLayout lnCamera;
    @Bind(R.id.lnFile)
    public LinearLayout lnFile;
    @Bind(R.id.lnTag)
    public LinearLayout lnTag;
    @Bind(R.id.lnEmotion)
    public LinearLayout lnEmotion;
    @Bind(R.id.bottomsheet_comment_student)
    public RelativeLayout bottomsheetCommentStudent;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.lnAddPostSheet)
    public LinearLayout lnAddPostSheet;
    @Bind(R.id.viewTransparent)
    public ConstraintLayout viewTransparent;
    @Bind(R.id.lnAddPost)
    public LinearLayout lnAddPost;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvShare)
    public TextView tvShare;
    @Bind(R.id.vLine)
    public View vLine;
    /**
     * Set in setupBottomSheet. showCommentSheet and onImagesSelected use it, so they rely on the
     * sheet having been set up first.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds local image paths. onEvent replaces the list and onImageCaptured appends to it. When
     * it is non-empty, sharing is enabled and the paths are sent as the post's files.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Read from the "Post" extra. It supplies the group id, group name, avatar and user name for
     * the new post, and onShareClick does nothing while it is null.
     */
    public Post post;
    /**
     * The header row. It stays null when the intent has no extras, and the rows then start with
     * contentPost.
     */
    public InforUser inforUser;
    public ContentPost contentPost;
    public LoadingDialog loadingDialog;
    /**
     * The camera output file, created in captureImage. It is kept as a field so the result
     * callback can scan it or delete it.
     */
    public File tempImageFile;
    /**
     * Holds the last keyboard visibility reported by KeyboardWatcher, not a permission result.
     * onLinkPreviewChanged reads it to pick between the add-post bar and the sheet.
     */
    public boolean permissionGranted;
    public PreviewLinkInfoThumbnail previewLink;
    /**
     * The final URL of the current link preview, or "" once the preview is cleared. When it is
     * non-empty, both the add-post bar and the sheet are hidden and sharing is enabled.
     */
    public String link;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void showMessage(String message) {
        // The loading dialog is dismissed before the toast, so the screen is usable again after a
        // presenter error.
        dismissProgress();
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showException() {
        dismissProgress();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Maps each row class to its binder. The five image classes cover selection sizes 1, 2, 3, 4
     * and any other size, as chosen in onImagesSelected.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(InforUser.class, new InforUserBinder(this));
        adapter.register(ContentPost.class, new ContentPostBinder(this, this));
        adapter.register(OneImageSelect.class, new OneImageBinder(this, false));
        adapter.register(TwoImageSelect.class, new TwoImageBinder(this, false));
        adapter.register(ThreeImageSelect.class, new ThreeImageBinder(this, false));
        adapter.register(ForImageSelect.class, new ForImageBinder(this, false));
        adapter.register(MutilImageSelect.class, new MutilImageBinder(this, false));
    }

    @Override
    public PostPresenter createPresenter() {
        return new PostPresenter(this, this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupEvents() {
        try {
            contentPost = new ContentPost();
            items.clear();
            if (getIntent() != null) {
                if (getIntent().getExtras() != null) {
                    post = (Post) getIntent().getExtras().getSerializable("Post");
                    inforUser = new InforUser();
                    // When a parent is logged in, the header shows the cached "ParentName" instead
                    // of the shared post's author.
                    if (MISACommon.isLoginParent()) {
                        inforUser.setName(MISACache.getInstance().getStringValue("ParentName"));
                    } else {
                        inforUser.setName(post.getUserName());
                    }
                    items.add(inforUser);
                }
            }
            // The content row is always present, whatever the intent carried.
            items.add(contentPost);
            // Share starts dimmed and not clickable. Later, updateShareButton switches
            // clickability and text color but leaves the alpha unchanged.
            tvShare.setAlpha(0.5f);
            setupBottomSheet();
            setupClickListeners();
            tvShare.setClickable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupClickListeners() {
        try {
            // Each keyboard change stores the new visibility in permissionGranted and reapplies
            // the same bar/sheet choice that onLinkPreviewChanged makes, so the two blocks must
            // stay alike.
            KeyboardWatcher.register(this, new KeyboardListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    try {
                        permissionGranted = visible;
                        // A link preview takes priority: both the bar and the sheet are hidden,
                        // whatever the keyboard state.
                        if (!MISACommon.isNullOrEmpty(link)) {
                            bottomsheetCommentStudent.setVisibility(View.GONE);
                            lnAddPost.setVisibility(View.GONE);
                        } else {
                            // With the keyboard up, only the add-post bar shows. With it down, the
                            // sheet comes back after a short delay.
                            if (permissionGranted) {
                                lnAddPost.setVisibility(View.VISIBLE);
                                bottomsheetCommentStudent.setVisibility(View.GONE);
                            } else {
                                hideAddPostAndShowSheet();
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            lnAddPostSheet.setOnClickListener(this::onAddPostSheetClick);
            lnAddPost.setOnClickListener(this::onAddPostClick);
            lnImage.setOnClickListener(this::onImageClick);
            lnCamera.setOnClickListener(this::onCameraClick);
            lnFile.setOnClickListener(this::onFileClick);
            lnTag.setOnClickListener(this::onTagClick);
            lnEmotion.setOnClickListener(this::onEmotionClick);
            tvCancel.setOnClickListener(this::onCancelClick);
            tvShare.setOnClickListener(this::onShareClick);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the add-post bar and opens the sheet expanded 200 ms later.
     */
    private void onAddPostSheetClick(View view) {
        try {
            MISACommon.disableView(view);
            hideAddPostAndShowSheet();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only hides the keyboard. The switch to the sheet happens through the keyboard listener when
     * it reports the keyboard as hidden.
     */
    private void onAddPostClick(View view) {
        try {
            MISACommon.disableView(view);
            MISACommon.hideKeyBoard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker gets the multi-select flag and the current paths. It is started with
     * startActivity, so no result comes back here; new selections are taken in through onEvent.
     */
    private void onImageClick(View view) {
        try {
            MISACommon.disableView(view);
            Intent intent = new Intent(this, SelectImageActivity.class);
            intent.putExtra("SELECT_MULTI_PICTURE", true);
            intent.putExtra("SELECT_PICTURE_RESULT", selectedPaths);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Storage is requested first, then the camera. Only the camera request's continuation starts
     * captureImage; the storage continuation is empty.
     */
    private void onCameraClick(View view) {
        try {
            MISACommon.disableView(view);
            requestStoragePermission();
            requestCameraPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The intent names no component, so the system resolves it to launcher activities. Nothing is
     * read back into the post.
     */
    private void onFileClick(View view) {
        try {
            MISACommon.disableView(view);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows only the skill_improving toast; no tag is added.
     */
    private void onTagClick(View view) {
        MISACommon.disableView(view);
        Toast.makeText(this, getString(R.string.skill_improving),Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the same skill_improving toast as tagging.
     */
    private void onEmotionClick(View view) {
        MISACommon.disableView(view);
        Toast.makeText(this, getString(R.string.skill_improving),Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the screen without posting, and the typed content is discarded.
     */
    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        finish();
    }

    private void onShareClick(View view) {
        try {
            // The dialog is shown only once post is known, so a later result dismisses it.
            MISACommon.disableView(view);
            if (post != null) {
                loadingDialog.show();
                // The group id and group name come from the shared post, so the new post goes to
                // the same group.
                PostParam param = new PostParam();
                param.setGroupID(post.getGroupID());
                // The author shown on the new post is the shared post's avatar and user name.
                param.setByUser(new UserPost(post.getAvatarUrl(), post.getUserName()));
                param.setGroupName(post.getGroupName());
                // Content, files, link and preview are each set only when present. For example, an
                // image-only post carries files but no content.
                if (!MISACommon.isNullOrEmpty(contentPost.getContent())) {
                    param.setContent(contentPost.getContent());
                }
                param.setUserName(post.getUserName());
                if (selectedPaths != null && selectedPaths.size() > 0) {
                    param.setFiles(selectedPaths);
                }
                if (!MISACommon.isNullOrEmpty(link)) {
                    // A link also sets typeLink to 1, alongside the link URL.
                    param.setContentLink(link);
                    param.setTypeLink(1);
                }
                if (previewLink != null) {
                    param.setPreviewLinkInfoThumbnail(previewLink);
                }
                // The result comes back through onPostSuccess or onPostFailed, and both close the
                // dialog.
                presenter.createPost(param);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The sheet starts expanded. Its callback keeps lnAddPostSheet and vLine in opposite
     * visibility.
     */
    public final void setupBottomSheet() {
        try {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetCommentStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // A hidden state is turned back into collapsed, so the sheet can be swiped
                    // down but never stays fully gone.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Expanded shows vLine and hides the sheet's add-post entry. Collapsed
                        // shows the entry and hides vLine.
                        lnAddPostSheet.setVisibility(View.GONE);
                        vLine.setVisibility(View.VISIBLE);
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        lnAddPostSheet.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    /**
     * The bar is hidden at once, and the sheet appears 200 ms later through a Handler on the
     * calling thread's looper.
     */
    public final void hideAddPostAndShowSheet() {
        lnAddPost.setVisibility(View.GONE);
        new Handler().postDelayed(() -> showCommentSheet(), 200);
    }

    /**
     * The sheet is made visible before its state is set to expanded.
     */
    private void showCommentSheet() {
        bottomsheetCommentStudent.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void initViews() {
        try {
            // Binding must come first, since every later step touches the bound fields.
            ButterKnife.bind(this);
            // Registration is paired with the unregister in onDestroy, and it lets onEvent receive
            // ListImageShare posts.
            EventBus.getDefault().register(this);
            loadingDialog = new LoadingDialog(this, false, null);
            // The dialog is not cancelable and starts dismissed, so it appears only once
            // onShareClick shows it.
            loadingDialog.setCancelable(false);
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the rows from scratch before adding the image row. For example, an event with 3
     * paths gives the rows inforUser, contentPost and ThreeImageSelect.
     */
    @Subscribe
    public void onEvent(ListImageShare listImageShare) {
        try {
            items.clear();
            if (inforUser != null) {
                items.add(inforUser);
            }
            items.add(contentPost);
            if (listImageShare != null && listImageShare.getListPathSelected().size() > 0) {
                // Replaces the whole selection. An empty result clears the previous paths along
                // with their row.
                selectedPaths = listImageShare.getListPathSelected();
                onImagesSelected();
            } else {
                // A null or empty event leaves no image row. The share button is rechecked because
                // the paths are now empty.
                selectedPaths = new ArrayList<>();
                updateShareButton();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onContentChanged(String content) {
        try {
            // The text is stored in contentPost, which both updateShareButton and onShareClick
            // read.
            contentPost.setContent(content);
            updateShareButton();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLinkPreviewChanged(PreviewLinkInfoThumbnail thumbnail) {
        try {
            // A null thumbnail sets link to "". The emptiness check below then brings the bar or
            // the sheet back, as the keyboard listener would.
            previewLink = thumbnail;
            if (thumbnail != null) {
                link = thumbnail.getFinalUrl();
            } else {
                link = "";
            }
            if (!MISACommon.isNullOrEmpty(link)) {
                bottomsheetCommentStudent.setVisibility(View.GONE);
                lnAddPost.setVisibility(View.GONE);
            } else {
                if (permissionGranted) {
                    lnAddPost.setVisibility(View.VISIBLE);
                    bottomsheetCommentStudent.setVisibility(View.GONE);
                } else {
                    hideAddPostAndShowSheet();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Expects items to already hold the header rows, and adds one image row chosen by count. For
     * example, 2 paths give TwoImageSelect, while 5 or more give MutilImageSelect.
     */
    public final void onImagesSelected() {
        if (selectedPaths.size() == 1) {
            items.add(new OneImageSelect(selectedPaths));
        } else if (selectedPaths.size() == 2) {
            items.add(new TwoImageSelect(selectedPaths));
        } else if (selectedPaths.size() == 3) {
            items.add(new ThreeImageSelect(selectedPaths));
        } else if (selectedPaths.size() == 4) {
            items.add(new ForImageSelect(selectedPaths));
        } else {
            items.add(new MutilImageSelect(selectedPaths));
        }
        // After images are chosen, the sheet collapses and its add-post entry is shown, so the
        // image row stays visible.
        lnAddPostSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        updateShareButton();
        adapter.notifyDataSetChanged();
    }

    /**
     * Sharing is enabled when any one of text, images or link is present. For example, with empty
     * text, no paths and link "", the button is not clickable and grey.
     */
    public final void updateShareButton() {
        try {
            if (!MISACommon.isNullOrEmpty(contentPost.getContent()) || selectedPaths.size() > 0 || !MISACommon.isNullOrEmpty(link)) {
                tvShare.setClickable(true);
                tvShare.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                tvShare.setClickable(false);
                tvShare.setTextColor(ContextCompat.getColor(this, R.color.text_color_disable_reminder));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Asks for external storage read and write with request code 202. No notice string is given,
     * and nothing runs after the request.
     */
    public final void requestStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                return 202;
            }

            @Override
            public void onContinueAfterRequest() {

            }
        });
    }

    /**
     * Asks for camera access with request code 2. Only when this request continues does
     * captureImage run.
     */
    public final void requestCameraPermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                // The empty initial array is replaced in both branches, so the method always
                // returns at least CAMERA.
                String[] permission = new String[0];
                // From Android 13 the request asks for CAMERA and READ_MEDIA_IMAGES. On earlier
                // releases it asks for CAMERA.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                    };
                } else {
                    permission = new String[]{
                            Manifest.permission.CAMERA
                    };
                }
                return permission;
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                return 2;
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    captureImage();
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }
        });
    }

    public final void captureImage() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    // If creating the file fails, the field is set to null and the capture is
                    // skipped without any message.
                    tempImageFile = FileUtils.createTmpFile(this);
                } catch (IOException e) {
                    tempImageFile = null;
                    e.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (tempImageFile != null && tempImageFile.exists()) {
                    // The authority is the package name plus ".provider", and it must match the
                    // FileProvider declared for the app.
                    Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
                            tempImageFile);
                    List<ResolveInfo> resInfoList =
                            getPackageManager()
                                    .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Every activity that can handle the capture intent gets read and write access
                    // to the URI, so whichever camera app runs can write the photo.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The camera writes the full image to the given URI, so the result intent's
                    // data is not read.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // RxActivityResult launches the camera and delivers its result code to onNext.
                    RxActivityResult.on(this)
                            .startIntent(takePictureIntent)
                            .subscribe(new ResultObserver<Result<ShareActivity>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onNext(Result<ShareActivity> result) {
                                    try {
                                        if (result.resultCode() == RESULT_OK) {
                                            if (tempImageFile != null) {
                                                // The media scanner broadcast lets other apps index
                                                // the new photo before it is added to the post.
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempImageFile)));
                                                onImageCaptured(tempImageFile);
                                            }
                                        } else {
                                            // On cancel or failure the temp file is deleted once;
                                            // it is dropped only when the delete succeeds.
                                            if (tempImageFile != null && tempImageFile.exists()) {
                                                if (tempImageFile.delete()) {
                                                    tempImageFile = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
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
     * The parameter shadows the field of the same name. The rows are rebuilt and the path is
     * appended, so 2 picked images plus one capture give 3 paths and a ThreeImageSelect row.
     */
    public void onImageCaptured(File tempImageFile) {
        try {
            items.clear();
            if (inforUser != null) {
                items.add(inforUser);
            }
            items.add(contentPost);
            String localPath = tempImageFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(localPath)) {
                selectedPaths.add(localPath);
                onImagesSelected();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPostSuccess() {
        // The screen closes first, then a PostSuccess event is posted for other EventBus
        // subscribers.
        dismissProgress();
        finish();
        EventBus.getDefault().post(new PostSuccess());
    }

    @Override
    public void onPostFailed() {
        // On failure the screen stays open with its content, and only an error toast is shown.
        dismissProgress();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    public void dismissProgress() {
        // Checks for null and for a showing dialog, so it can be called from any result path, even
        // when the dialog was never shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
