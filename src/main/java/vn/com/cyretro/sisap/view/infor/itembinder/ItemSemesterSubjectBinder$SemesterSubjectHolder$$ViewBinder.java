/*
 * Connects the five view fields of a SemesterSubjectHolder (the subject name, three score cells
 * and an image) to views found by id under source, and clears them again. bind uses
 * findRequiredView, so each id must exist in the row's layout, and castView converts each view to
 * the field's type.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterSubjectBinder$SemesterSubjectHolder$$ViewBinder<T extends ItemSemesterSubjectBinder.SemesterSubjectHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvScoreHKI = finder.castView((View) finder.findRequiredView(source, R.id.tvScoreHKI, "field 'tvScoreHKI'"), R.id.tvScoreHKI, "field 'tvScoreHKI'");
        target.tvScoreHKII = finder.castView((View) finder.findRequiredView(source, R.id.tvScoreHKII, "field 'tvScoreHKII'"), R.id.tvScoreHKII, "field 'tvScoreHKII'");
        target.tvScoreCN = finder.castView((View) finder.findRequiredView(source, R.id.tvScoreCN, "field 'tvScoreCN'"), R.id.tvScoreCN, "field 'tvScoreCN'");
        target.ivNext = finder.castView((View) finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'"), R.id.ivNext, "field 'ivNext'");
    }

    /**
     * Nulls exactly the five fields that bind assigns.
     */
    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvScoreHKI = null;
        target.tvScoreHKII = null;
        target.tvScoreCN = null;
        target.ivNext = null;
    }
}
