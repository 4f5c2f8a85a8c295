/*
 * Fills the five view fields of a GerenalAssessmentHolder from its inflated row and clears them
 * again. bind looks up each id with findRequiredView and then casts it with castView. A row
 * lacking one of these ids, or holding a view of another type under one, therefore fails while the
 * holder is being constructed, not later in onBindViewHolder. The quoted 'field ...' strings only
 * label that failure. unbind sets the same five fields to null, so the holder must be bound again
 * before its views are used.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisapteacher.R;

public class ItemGerenalAssessmentPrimaryBinder$GerenalAssessmentHolder$$ViewBinder<T extends ItemGerenalAssessmentPrimaryBinder.GerenalAssessmentHolder> implements
        ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivCapacity = (CircleImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.ivCapacity,
                        "field 'ivCapacity'"), R.id.ivCapacity, "field 'ivCapacity'");

        target.tvLevelComplete = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLevelComplete,
                        "field 'tvLevelComplete'"), R.id.tvLevelComplete, "field 'tvLevelComplete'");

        target.tvResult = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvResult,
                        "field 'tvResult'"), R.id.tvResult, "field 'tvResult'");

        target.tvAward = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvAward,
                        "field 'tvAward'"), R.id.tvAward, "field 'tvAward'");

        target.tvEvaluateEducationalResults = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvEvaluateEducationalResults,
                        "field 'tvEvaluateEducationalResults'"), R.id.tvEvaluateEducationalResults, "field 'tvEvaluateEducationalResults'");
    }

    @Override
    public void unbind(T target) {
        target.ivCapacity = null;
        target.tvLevelComplete = null;
        target.tvResult = null;
        target.tvAward = null;
        target.tvEvaluateEducationalResults= null;
    }
}
