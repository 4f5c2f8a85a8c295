/*
 * Wrap-content dialog built from dialog_clone_success. Its views are bound to the fields when
 * onCreateView creates the view and again in initViews, and they are unbound in onDestroyView.
 * setupData shows the clone_success_desc text only when MISACommon.isSettingLessonOfPractise()
 * returns true and hides the text view otherwise. In both cases tvCancel closes the dialog.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.dialog;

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

public class CloneSuccessDialog extends BaseDialogFragment {
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvContent)
    public TextView tvContent;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_clone_success;
    }

    @Override
    public String getDialogTag() {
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

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class builds the view means tvCancel and tvContent are set
        // before anything in this class reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call both fields are null, so setupData must not run again once the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void setupData() {
        try {
            if(MISACommon.isSettingLessonOfPractise()){
                tvContent.setText(R.string.clone_success_desc);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                // GONE takes the view out of layout, so the wrap-content dialog shrinks to fit the
                // cancel button alone.
                tvContent.setVisibility(View.GONE);
            }
            tvCancel.setOnClickListener(view -> {
                onCancelClick(view);
            });
        } catch (Exception e) {
            // Any failure while setting text or visibility goes to MISACommon.handleException and
            // is not rethrown; if it happens before the listener is set, tvCancel will not close
            // the dialog.
            MISACommon.handleException(e, " ConfirmCancelEditPostDialog initData");
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
