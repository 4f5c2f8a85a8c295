/*
 * Full-screen dialog built from dialog_help_all. initViews binds the views and writes true into
 * MISACache under KEY_SHOW_TUTORIAL_CHILD_GO. setupData makes a tap anywhere on lnContainer
 * dismiss the dialog. Views are bound in onCreateView and initViews and unbound in onDestroyView,
 * so the fields are only valid while the view exists.
 */
package vn.com.cyretro.sisap.view.teacher.common.helpall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class HelpAllDialog extends BaseDialogFragment {
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.ivSetup)
    public ImageView ivSetup;
    @Bind(R.id.ivCamera)
    public ImageView ivCamera;
    @Bind(R.id.ivArrow)
    public ImageView ivArrow;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_help_all;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        // MATCH_PARENT in both dimensions makes the dialog cover the whole window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        // The flag is written as true each time initViews runs, whether or not the user taps
        // anything.
        MISACache.getInstance().putBooleanValue("KEY_SHOW_TUTORIAL_CHILD_GO", true);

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
    public void setupData() {
        try {
            // lnContainer is the only view given a listener here, so tapping it is the only way
            // this class closes the dialog.
            lnContainer.setOnClickListener(view -> {
                onContainerClick(view);
            });

        } catch (Exception e) {
            // An exception while setting the listener is passed to MISACommon.handleException, and
            // the dialog then stays open until dismissed some other way.
            MISACommon.handleException(e, " DeleteStudentDialog initData");
        }
    }

    private void onContainerClick(View view) {
        dismiss();
    }

}
