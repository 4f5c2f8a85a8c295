/*
 * Shows a full-screen tutorial dialog about taking attendance, with a single "understood" button
 * that closes it. initViews binds the views and records the boolean KEY_SHOW_TUTORIAL_CHILD_GO in
 * MISACache. setupData wires the button, and onDestroyView unbinds the views again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.tutorial;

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

/**
 * Dialog hướng dẫn điểm danh
 */
public class TutorialAttendanceDialog extends BaseDialogFragment {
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
    @Bind(R.id.tvName)
    public TextView tvName;
    @Bind(R.id.tvMeUnderstood)
    public TextView tvMeUnderstood;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    public TutorialAttendanceDialog() {
    }

    /**
     * Creates the dialog with an empty arguments Bundle, since the dialog reads no arguments.
     */
    public static TutorialAttendanceDialog newInstance() {
        Bundle args = new Bundle();
        TutorialAttendanceDialog fragment = new TutorialAttendanceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_tutorial_attendance;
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
    public void setupData() {
        try {
            // Only tvMeUnderstood gets a handler. The back, setup and camera images have no click
            // handling in this class.
            tvMeUnderstood.setOnClickListener(this::onUnderstoodClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        // The flag is stored as soon as the views are set up, not when the user taps the button.
        // Once the dialog's views are created, the tutorial counts as shown, even if it is closed
        // another way.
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

    /**
     * Nút tôi đã hiểu
     */
    private void onUnderstoodClick(View view) {
        // Only closes the dialog, because the cache flag was already written in initViews.
        dismiss();
    }
}
