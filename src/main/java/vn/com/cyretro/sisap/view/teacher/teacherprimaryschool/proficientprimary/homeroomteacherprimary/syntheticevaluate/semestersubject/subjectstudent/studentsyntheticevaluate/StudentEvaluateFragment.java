/*
 * Fragment that fills a small header with one student's round avatar and name from a
 * StudentEvaluateBySubject, binding its views with ButterKnife in onCreateView and unbinding them
 * in onDestroyView.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Shows one student's avatar and name. setStudentEvaluate must be called before the view is
 * created, because the fields are read only in onCreateView. It also keeps the student in the
 * arguments, which onCreateView reads back when the system recreates the fragment.
 */
public class StudentEvaluateFragment extends Fragment {
    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;
    @Bind(R.id.tvNameStudent)
    public TextView  tvNameStudent;

    public StudentEvaluateBySubject studentEvaluate;

    public void setStudentEvaluate(StudentEvaluateBySubject student) {
        this.studentEvaluate = student;
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putSerializable("studentEvaluate", student);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against the container; the returned view is attached by the fragment system.
        View v = inflater.inflate(R.layout.fragment_student_evaluate, null);
        ButterKnife.bind(this, v);
        try {
            // The field takes priority, and the arguments are read only when the field is null.
            if (studentEvaluate == null && getArguments() != null) {
                studentEvaluate = (StudentEvaluateBySubject) getArguments().getSerializable("studentEvaluate");
            }
            if (studentEvaluate != null) {
                String url = MISACommon.getURLImageStudent(studentEvaluate.getStudentID());
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
                // A null or empty name leaves tvNameStudent with whatever text the layout gives
                // it.
                if (!MISACommon.isNullOrEmpty(studentEvaluate.getStudentName())) {
                    tvNameStudent.setText(studentEvaluate.getStudentName());
                }
            }
        } catch (Exception ae) {
            MISACommon.handleException(ae);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment instance does not keep holding
        // the destroyed view tree.
        ButterKnife.unbind(this);
    }
}
