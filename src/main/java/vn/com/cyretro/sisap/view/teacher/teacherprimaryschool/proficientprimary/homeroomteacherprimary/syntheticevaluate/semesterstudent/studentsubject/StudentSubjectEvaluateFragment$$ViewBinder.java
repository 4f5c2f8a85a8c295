/*
 * Finds the five views the student evaluation fragment uses: the avatar, the student name, the
 * reward label, the add button and the reward content. It assigns them to the fragment's fields
 * and nulls all of them on unbind. Every lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time instead of leaving a field null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudentSubjectEvaluateFragment$$ViewBinder<T extends StudentSubjectEvaluateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
        target.tvNameStudent = (TextView) finder.castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
        view = finder.findRequiredView(source, R.id.tvReward, "field 'tvReward'");
        target.tvReward = (TextView) finder.castView(view, R.id.tvReward, "field 'tvReward'");
        // ivAdd must be bound before the fragment sets its click listener, which happens right
        // after ButterKnife.bind returns.
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
        target.ivAdd = (ImageView) finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.tvContentReward, "field 'tvContentReward'");
        target.tvContentReward = (TextView) finder.castView(view, R.id.tvContentReward, "field 'tvContentReward'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields once the view is destroyed stops the fragment from holding on to the
        // old view tree.
        target.ivAvatar = null;
        target.tvNameStudent = null;
        target.tvReward = null;
        target.ivAdd = null;
        target.tvContentReward = null;
    }
}
