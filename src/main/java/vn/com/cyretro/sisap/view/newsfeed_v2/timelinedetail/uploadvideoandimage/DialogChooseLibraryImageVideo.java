/*
 * Shows a full-screen dialog that offers to pick an image or a video, and each choice starts a
 * different activity. The image choice opens one of two single-picture activities, picked by
 * isComment. The video choice makes two presenter calls in a row: verifyPassword with filePath,
 * then, on success, checkMemory, whose free-byte count is handed to the video upload activity. The
 * video option is visible only when a file path was set before setupData runs.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadvideoandimage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseMvpDialogFragment;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.param.CheckMemoryResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.chooseimagecomment.ChooseImageCommentActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadimage.UploadImageActivity;
import vn.com.cyretro.sisapteacher.R;

import notificationdialog.MessageDialog;

import app.memory.MemoryPresenter;
import app.memory.MemoryPresenterImpl;
import app.memory.MemoryView;

public class DialogChooseLibraryImageVideo extends BaseMvpDialogFragment<MemoryView, MemoryPresenter> implements MemoryView {
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;

    @Bind(R.id.lnChooseImage)
    public LinearLayout lnChooseImage;

    @Bind(R.id.lnChooseVideo)
    public LinearLayout lnChooseVideo;

    @Bind(R.id.cvCall)
    public CardView cvCall;

    @Bind(R.id.cvCancel)
    public CardView cvCancel;

    /**
     * Passed to both presenter calls; when it is null or empty, setupData hides the video option.
     */
    public String filePath;

    /**
     * Created in initViews, shown while the video checks run, and dismissed in showSuccess or
     * showFailure.
     */
    public LoadingDialog progressDialog;

    public boolean isComment = true;

    /**
     * The flag is also sent to the video upload activity as EXTRA_IS_COMMENT.
     */
    public DialogChooseLibraryImageVideo(boolean isComment) {
        this.isComment = isComment;
    }

    /**
     * True opens UploadImageActivity and false opens ChooseImageCommentActivity; both get
     * SELECT_MULTI_PICTURE false, and the dialog closes right after starting either one.
     */
    private void onChooseImageClick(View view) {
        if (isComment) {
            Intent intent = new Intent(getActivity(), UploadImageActivity.class);
            intent.putExtra("SELECT_MULTI_PICTURE", false);
            startActivity(intent);
            dismiss();
        } else {
            Intent intent = new Intent(getActivity(), ChooseImageCommentActivity.class);
            intent.putExtra("SELECT_MULTI_PICTURE", false);
            startActivity(intent);
            dismiss();
        }
    }

    /**
     * Starts the chain verifyPassword, then showSuccess, then checkMemory, then showMemoryInfo;
     * progressDialog must already exist, so initViews has to have run first.
     */
    private void onChooseVideoClick(View view) {
        progressDialog.show();
        presenter.verifyPassword(filePath);
    }

    private void onOutsideClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Ends the chain when a check fails: the spinner closes and a child MessageDialog with a fixed
     * message is shown on top, while this dialog stays open.
     */
    @Override
    public void showFailure() {
        progressDialog.dismiss();
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setTitle("Bạn không thể đăng video do nhà trường chưa thiết lập thông tin dịch vụ, vui lòng liên hệ giáo viên chủ nhiệm");
        messageDialog.show(getChildFragmentManager(), "");
    }


    /**
     * Any exception thrown while wiring the listeners is caught and passed to
     * MISACommon.handleException rather than propagating.
     */
    public final void addEvents() {
        try {
            lnChooseImage.setOnClickListener(this::onChooseImageClick);
            lnChooseVideo.setOnClickListener(this::onChooseVideoClick);
            lnOutside.setOnClickListener(this::onOutsideClick);
            cvCancel.setOnClickListener(this::onCancelClick);
        } catch (Exception e) {
            MISACommon.handleException(e, " PaymentDialog addEvent");
        }
    }

    @Override
    public MemoryPresenter createPresenter() {
        return new MemoryPresenterImpl(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupData() {
        // Example: if setFilePath was never called, filePath is null, so the video row is GONE and
        // only the image row and cancel can be reached.
        if (!MISACommon.isNullOrEmpty(filePath))
            lnChooseVideo.setVisibility(View.VISIBLE);
        else
            lnChooseVideo.setVisibility(View.GONE);
        addEvents();
    }

    /**
     * Reached after checkMemory; the response's free-byte count goes out as MAX_DATA together with
     * the isComment flag, and the dialog closes after starting the activity.
     */
    @Override
    public void showMemoryInfo(CheckMemoryResponse checkMemoryResponse) {
        Intent intent = new Intent(getActivity(), UploadVideoAndImageActivity.class);
        intent.putExtra("SELECT_MULTI_PICTURE", false);
        intent.putExtra("MAX_DATA", checkMemoryResponse.getFreeBytes());
        intent.putExtra("EXTRA_IS_COMMENT", isComment);
        startActivity(intent);
        dismiss();
    }

    /**
     * The spinner is closed before checkMemory starts, so no progress is shown during the memory
     * check.
     */
    @Override
    public void showSuccess() {
        progressDialog.dismiss();
        presenter.checkMemory(filePath);
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_library_image_video;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        progressDialog = MISACommon.initDialogProgress(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound after the base class inflates the layout; onDestroyView unbinds them,
        // which nulls the fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Must be called before setupData runs for the video option to appear.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
