/*
 * Confirmation dialog with two actions: tapping tvPinPost closes the dialog and then runs the
 * caller's callback, while tapping tvCancel only closes it. newInstance keeps the callback in a
 * field rather than in the arguments bundle, so the bundle stays empty. The view fields are bound
 * when the view is created and cleared in onDestroyView.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.pinpost;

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

public class ConfirmCancelPinPostDialog extends BaseDialogFragment {

    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.vLine)
    public View vLine;
    @Bind(R.id.tvPinPost)
    public TextView tvPinPost;
    @Bind(R.id.vLine2)
    public View vLine2;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    private CancelCallback cancelCallback;

    public static ConfirmCancelPinPostDialog newInstance(CancelCallback cancelCallback) {
        Bundle args = new Bundle();
        ConfirmCancelPinPostDialog fragment = new ConfirmCancelPinPostDialog();
        fragment.setArguments(args);
        // The callback lives only in this field. A null callback is allowed and means the confirm
        // tap closes the dialog without any further action.
        fragment.cancelCallback = cancelCallback;
        return fragment;
    }

    @Override
    public void setupData() {
        try {
            tvPinPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first and the callback runs afterwards; with no
                    // callback, this tap behaves like cancel.
                    dismiss();
                    if (cancelCallback != null) {
                        cancelCallback.onCancel();
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        return R.layout.dialog_cancel_pin;
    }

    @Override
    public String getDialogTag() {
        // The tag is the same text as the error label used in setupData.
        return "ConfirmCancelEditPostDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface CancelCallback {
        void onCancel();
    }
}
