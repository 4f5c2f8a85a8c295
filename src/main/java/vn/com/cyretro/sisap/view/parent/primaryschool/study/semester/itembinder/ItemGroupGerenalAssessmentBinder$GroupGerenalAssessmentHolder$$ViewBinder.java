/*
 * Assigns the single nested RecyclerView of a GroupGerenalAssessmentHolder with findRequiredView
 * and castView, which fail at construction if the id is missing or is not a RecyclerView; unbind
 * clears the field.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemGroupGerenalAssessmentBinder$GroupGerenalAssessmentHolder$$ViewBinder<T extends ItemGroupGerenalAssessmentBinder.GroupGerenalAssessmentHolder> implements
        ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rcDataStudy = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.rcDataStudy,
                        "field 'rcDataStudy'"), R.id.rcDataStudy, "field 'rcDataStudy'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy = null;
    }
}
