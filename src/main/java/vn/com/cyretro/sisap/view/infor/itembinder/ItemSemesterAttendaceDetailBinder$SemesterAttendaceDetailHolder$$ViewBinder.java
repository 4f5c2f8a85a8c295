/*
 * Connects the fourteen public view fields of a SemesterAttendaceDetailHolder to the views of one
 * inflated row, and releases them again. bind looks up each id under source with findRequiredView,
 * which makes ButterKnife fail when the id is absent, and castView turns the found View into the
 * field's declared type. unbind sets exactly the same fields back to null.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Writes the holder's fields directly, so every field named here must stay declared in the holder
 * with a type that the cast can produce.
 */
public class ItemSemesterAttendaceDetailBinder$SemesterAttendaceDetailHolder$$ViewBinder<T extends ItemSemesterAttendaceDetailBinder.SemesterAttendaceDetailHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The text in each call names the field for the error message when a lookup or cast fails. A
     * layout missing any of these ids stops binding at that call, leaving the later fields unset.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvSemesterName = finder.castView((View) finder.findRequiredView(source, R.id.tvSemesterName, "field 'tvSemesterName'"), R.id.tvSemesterName, "field 'tvSemesterName'");
        target.tvScore = finder.castView((View) finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'"), R.id.tvScore, "field 'tvScore'");
        target.tvCapacity = finder.castView((View) finder.findRequiredView(source, R.id.tvCapacity, "field 'tvCapacity'"), R.id.tvCapacity, "field 'tvCapacity'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvConduct = finder.castView((View) finder.findRequiredView(source, R.id.tvConduct, "field 'tvConduct'"), R.id.tvConduct, "field 'tvConduct'");
        target.tvResult = finder.castView((View) finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'");
        target.viewStar1 = finder.castView((View) finder.findRequiredView(source, R.id.viewStar1, "field 'viewStar1'"), R.id.viewStar1, "field 'viewStar1'");
        target.viewStar2 = finder.castView((View) finder.findRequiredView(source, R.id.viewStar2, "field 'viewStar2'"), R.id.viewStar2, "field 'viewStar2'");
        target.viewStar3 = finder.castView((View) finder.findRequiredView(source, R.id.viewStar3, "field 'viewStar3'"), R.id.viewStar3, "field 'viewStar3'");
        target.ivItem = finder.castView((View) finder.findRequiredView(source, R.id.ivItem, "field 'ivItem'"), R.id.ivItem, "field 'ivItem'");
        target.tvTitleComment = finder.castView((View) finder.findRequiredView(source, R.id.tvTitleComment, "field 'tvTitleComment'"), R.id.tvTitleComment, "field 'tvTitleComment'");
        target.tvComment = finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        target.llComment = finder.castView((View) finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
        target.ctlView = finder.castView((View) finder.findRequiredView(source, R.id.ctlView, "field 'ctlView'"), R.id.ctlView, "field 'ctlView'");
    }

    /**
     * Clears the same set of fields that bind fills, so a holder kept after unbinding no longer
     * holds its row's views.
     */
    @Override public void unbind(T target) {
        target.tvSemesterName = null;
        target.tvScore = null;
        target.tvCapacity = null;
        target.tvContent = null;
        target.tvConduct = null;
        target.tvResult = null;
        target.viewStar1 = null;
        target.viewStar2 = null;
        target.viewStar3 = null;
        target.ivItem = null;
        target.tvTitleComment = null;
        target.tvComment = null;
        target.llComment = null;
        target.ctlView = null;
    }
}
