/*
 * Fills an ItemRewardStudentEvaluateBinder.ViewHolder, whose constructor calls ButterKnife.bind:
 * bind looks up the status label, avatar, name, reward text and add-comment icon, and unbind nulls
 * the same fields. onBindViewHolder relies on all five being set, because it writes each of them
 * for every row.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Copies the five views into the holder's fields. findRequiredView throws if the layout lacks one
 * of these ids, so every id here must exist in item_student_synthetic_evaluate_reward.
 */
public class ItemRewardStudentEvaluateBinder$ViewHolder$$ViewBinder<T extends ItemRewardStudentEvaluateBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source,R.id.tvTypeStudent,"field 'tvTypeStudent'");
        // The explicit TextView cast matches the field type; castView reports the id and field
        // name if the view found is of another type.
        target.tvTypeStudent = (TextView) finder.castView(view,R.id.tvTypeStudent,"field 'tvTypeStudent'");
        view = finder.findRequiredView(source,R.id.ivAvatar,"field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view,R.id.ivAvatar,"field 'ivAvatar'");
        view = finder.findRequiredView(source,R.id.tvNameStudent,"field 'tvNameStudent'");
        target.tvNameStudent = (TextView) finder.castView(view,R.id.tvNameStudent,"field 'tvNameStudent'");
        view = finder.findRequiredView(source,R.id.tvReward,"field 'tvReward'");
        target.tvReward = (TextView) finder.castView(view,R.id.tvReward,"field 'tvReward'");
        view = finder.findRequiredView(source,R.id.ivAddComment,"field 'ivAddComment'");
        target.ivAddComment = (ImageView) finder.castView(view,R.id.ivAddComment,"field 'ivAddComment'");
    }

    /**
     * unbind clears exactly the fields that bind set, in the same order, so both lists must change
     * together when a view is added or removed.
     */
    @Override
    public void unbind(T target) {
        target.tvTypeStudent = null;
        target.ivAvatar = null;
        target.tvNameStudent = null;
        target.tvReward = null;
        target.ivAddComment = null;
    }
}
