/*
 * A two-choice confirmation dialog. newInstance stores the caller's CancelListener. setupData
 * sends the cancel choice to that listener and makes the continue-editing choice a plain dismiss.
 * Views are bound through ButterKnife and unbound in onDestroyView.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ConfirmCancelEditPostDialog extends BaseDialogFragment {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.vLine)
    public View vLine;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.vLine2)
    public View vLine2;
    @Bind(R.id.tvEditContinues)
    public TextView tvEditContinues;
    public CancelListener callback;

    public static CancelListener getCallback(ConfirmCancelEditPostDialog dialog) {
        return dialog.callback;
    }

    /**
     * The arguments bundle is empty; the listener is kept only in the callback field, so
     * newInstance is the way to get a dialog with a listener set.
     */
    public static ConfirmCancelEditPostDialog newInstance(CancelListener callback) {
        Bundle arguments = new Bundle();
        ConfirmCancelEditPostDialog fragment = new ConfirmCancelEditPostDialog();
        fragment.setArguments(arguments);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void setupData() {
        try {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel hands control to the listener and does not dismiss the dialog itself;
                    // a null callback makes this throw NullPointerException on tap.
                    callback.onCancel();
                }
            });
            tvEditContinues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue editing just closes the dialog without calling the listener.
                    dismiss();
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ConfirmCancelEditPostDialog initData");
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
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

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_confirm_cancel_edit_post;
    }

    @Override
    public String getDialogTag() {
        return "ConfirmCancelEditPostDialog";
    }

    /**
     * WRAP_CONTENT in both directions sizes the dialog to its layout.
     */
    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Called when the user taps the cancel text; it alone decides what cancelling means, including
     * whether the dialog closes.
     */
    public interface CancelListener {
        void onCancel();
    }
}
