/*
 * A two-choice confirmation dialog whose cancel choice notifies the caller's CancelListener and
 * then closes, while the back choice only closes. newInstance stores the listener; setupData
 * attaches both click handlers. Views are bound through ButterKnife and released in onDestroyView.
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

public class ConfirmDeleteLinkPreviewDialog extends BaseDialogFragment {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.vLine)
    public View vLine;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.vLine2)
    public View vLine2;
    @Bind(R.id.tvBack)
    public TextView tvBack;
    public CancelListener callback;

    public static CancelListener getCallback(ConfirmDeleteLinkPreviewDialog dialog) {
        return dialog.callback;
    }

    /**
     * The arguments bundle stays empty; the listener lives only in the callback field, so it is
     * set only when the dialog is built through this method.
     */
    public static ConfirmDeleteLinkPreviewDialog newInstance(CancelListener callback) {
        Bundle arguments = new Bundle();
        ConfirmDeleteLinkPreviewDialog fragment = new ConfirmDeleteLinkPreviewDialog();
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
                    // Unlike the cancel-edit dialog, this one calls the listener first and then
                    // dismisses itself, so the listener need not close it; a null callback throws
                    // before the dismiss runs.
                    callback.onCancel();
                    dismiss();
                }
            });
            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back closes the dialog without notifying the listener.
                    dismiss();
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ConfirmDeleteLinkPreviewDialog initData");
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
        return R.layout.dialog_confirm_delete_link_preview;
    }

    @Override
    public String getDialogTag() {
        return "ConfirmDeleteLinkPreviewDialog";
    }

    /**
     * WRAP_CONTENT width and height let the dialog take its layout's natural size.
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
     * Called once per tap on the cancel text, just before the dialog dismisses itself.
     */
    public interface CancelListener {
        void onCancel();
    }
}
