/*
 * Shows a full-screen menu dialog with two rows: one opens StudentPrimaryCommentActivity, the
 * other opens SyntheticEvaluateActivity, and each then closes the dialog. A tap on the outer
 * container just closes it. The getters supply the layout id, tag and size. setupData attaches
 * listeners to fields that ButterKnife must have bound first, and onDestroyView clears those
 * fields again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.StudentPrimaryCommentActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SyntheticEvaluateActivity;
import vn.com.cyretro.sisapteacher.R;

public class StudyDialog extends BaseDialogFragment {

    @Bind(R.id.lnComment)
    public LinearLayout lnComment;
    @Bind(R.id.lnObreLor)
    public LinearLayout lnObreLor;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    /**
     * Returns a dialog with an empty argument Bundle; no values are passed in.
     */
    public static StudyDialog newInstance() {
        Bundle args = new Bundle();
        StudyDialog fragment = new StudyDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * An exception while attaching listeners, such as a null field when binding has not happened,
     * goes to MISACommon.handleException; listeners set before the failure stay in place.
     */
    @Override
    public void setupData() {
        try {
            lnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), StudentPrimaryCommentActivity.class);
                    getContext().startActivity(intent);
                    dismiss();
                }
            });
            lnObreLor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SyntheticEvaluateActivity.class);
                    getContext().startActivity(intent);
                    dismiss();
                }
            });
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Binds the fields against the view built by the base class, so they are set as soon as the
     * view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Unbinding after super sets the three fields to null, so the fragment holds no views past the
     * view's lifetime.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_study_home_room_teacher;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    /**
     * Returns the layout-params constant for filling the parent rather than a pixel count; the
     * height below does the same.
     */
    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
