/*
 * Shows one student's evaluation summary: avatar, name, an optional certificate label and the
 * reward text. The add button opens ContentRewardActivity, passing the student record, the
 * circular type and the semester as extras. studentEvaluate must be set before onCreateView runs,
 * because the labels are filled only once there. semester and circularType are read only when the
 * button is tapped. ButterKnife fills the view fields in onCreateView and clears them in
 * onDestroyView.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward.ContentRewardActivity;
import vn.com.cyretro.sisapteacher.R;

public class StudentSubjectEvaluateFragment extends Fragment {

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;
    @Bind(R.id.ivAdd)
    public ImageView ivAdd;
    @Bind(R.id.tvNameStudent)
    public TextView tvNameStudent;
    @Bind(R.id.tvContentReward)
    public TextView tvContentReward;
    @Bind(R.id.tvReward)
    public TextView tvReward;
    /**
     * If this is never set, onCreateView leaves every label at its layout default, but the add
     * button listener is still installed.
     */
    public StudentEvaluate studentEvaluate;
    /**
     * Defaults to 0 when setSemester is never called, and that 0 is then sent as the Semester
     * extra.
     */
    public int semester;
    public String circularType;

    public void setStudentEvaluate(StudentEvaluate studentEvaluate) {
        this.studentEvaluate = studentEvaluate;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setCircularType(String circularType) {
        this.circularType = circularType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the XML root are not applied to the returned
        // view.
        View v = inflater.inflate(R.layout.fragment_student_subject_evaluate, null);
        // Binding comes before the try block so the fields are set before any of them are read.
        ButterKnife.bind(this, v);
        try {
            if (studentEvaluate != null) {
                String url = MISACommon.getURLImageStudent(studentEvaluate.getStudentID());
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
                // The name and reward text are set only when non-empty, so an empty value keeps
                // the layout's own text.
                if (!MISACommon.isNullOrEmpty(studentEvaluate.getStudentName())) {
                    tvNameStudent.setText(studentEvaluate.getStudentName());
                }
                // GONE, unlike INVISIBLE, also removes the label's space, so a student without
                // isComment shows no blank gap.
                if (studentEvaluate.isComment()) {
                    tvReward.setText(getContext().getString(R.string.certificate));
                    tvReward.setVisibility(View.VISIBLE);
                } else {
                    tvReward.setVisibility(View.GONE);
                }
                if (!MISACommon.isNullOrEmpty(studentEvaluate.getReward())) {
                    tvContentReward.setText(studentEvaluate.getReward());
                }
            }

            // The handler reads studentEvaluate, circularType and semester at tap time, so values
            // set after the view was created are the ones sent.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(getContext(), ContentRewardActivity.class);
                        i.putExtra("PrideVel", studentEvaluate);
                        i.putExtra("KEY_TYPE_CIRCULARS", circularType);
                        i.putExtra("Semester", semester);
                        startActivity(i);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            // Any setup failure is only logged, and the view is still returned with whatever was
            // filled so far.
            MISACommon.handleException(e);
        }
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so none of them may be used after this point until
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }
}
