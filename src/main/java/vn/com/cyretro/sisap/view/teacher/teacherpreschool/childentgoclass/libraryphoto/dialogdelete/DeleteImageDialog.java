/*
 * Shows a full-screen dialog that asks the user to confirm deleting an image and reports the
 * answer through OnConfirmListener. Views are bound from the dialog_delete_image layout, and
 * setupData calls addEvent to attach three click handlers. Cancel and the lnView area only dismiss
 * the dialog. The delete button calls the listener when one was set through setListener, and
 * dismisses otherwise. onDestroyView unbinds the views, which nulls the bound fields.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto.dialogdelete;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DeleteImageDialog extends BaseDialogFragment {
    /**
     * The only callback, fired from onDeleteClick when the user taps the delete button.
     */
    public interface OnConfirmListener {

        void onConfirm();
    }

    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;

    @Bind(R.id.lnDeleteImage)
    public LinearLayout lnDeleteImage;

    @Bind(R.id.cvDeleteImage)
    public CardView cvDeleteImage;

    @Bind(R.id.cvCancel)
    public CardView cvCancel;

    @Bind(R.id.lnView)
    public LinearLayout lnView;

    /**
     * Set through setListener before the delete button is tapped; if it is missing (for example
     * after recreation), onDeleteClick just closes the dialog.
     */
    public OnConfirmListener listener;

    public DeleteImageDialog() {
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_delete_image;
    }

    @Override
    public int getDialogWidth() {
        // Both dimensions are MATCH_PARENT, so the dialog fills the window, and lnView can catch
        // taps anywhere it covers.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupData() {
        // setupData does nothing but attach the click handlers, so the views must already be bound
        // when it runs.
        addEvent();
    }
    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Any exception while attaching handlers, such as a view field that is still null, goes to
     * MISACommon.handleException instead of crashing. In that case the buttons are left without
     * handlers.
     */
    public final void addEvent() {
        try {
            lnDeleteImage.setOnClickListener(this::onDeleteClick);
            cvCancel.setOnClickListener(this::onCancelClick);
            lnView.setOnClickListener(this::onCloseClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " PaymentDialog addEvent");
        }
    }

    /**
     * Đóng dialog
     */
    private void onCloseClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    /**
     * Xác nhận xoá ảnh
     */
    private void onDeleteClick(View view) {
        MISACommon.disableView(view);
        // With a listener set, the dialog is not dismissed here; closing it after confirmation is
        // up to the listener.
        if (listener != null) {
            listener.onConfirm();
        } else {
            dismiss();
        }
    }

    /**
     * Huỷ, đóng dialog
     */
    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    /**
     * Gán listener xác nhận xoá ảnh
     * @param listener truyền vào listener
     */
    public void setListener(OnConfirmListener listener) {
        // A later call replaces the earlier listener. Passing null makes the delete button just
        // close the dialog.
        this.listener = listener;
    }

}
