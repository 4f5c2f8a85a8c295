/*
 * Fills and clears the two view fields of StudentEvaluateFragment: ButterKnife.bind in
 * onCreateView runs bind, and ButterKnife.unbind in onDestroyView runs unbind, so the fields are
 * non-null only while the fragment has a view.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * findRequiredView throws if fragment_student_evaluate lacks either id.
 */
public class StudentEvaluateFragment$$ViewBinder<T extends StudentEvaluateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Here source is the inflated fragment view rather than the fragment, so lookups search
        // only that view tree.
        view = finder.findRequiredView(source,R.id.ivAvatar,"field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view,R.id.ivAvatar,"field 'ivAvatar'");
        view = finder.findRequiredView(source,R.id.tvNameStudent,"field 'tvNameStudent'");
        target.tvNameStudent = (TextView) finder.castView(view,R.id.tvNameStudent,"field 'tvNameStudent'");
    }

    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvNameStudent = null;
    }
}
