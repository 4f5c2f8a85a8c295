/*
 * Wires the views of a StudentPointActivity layout into that activity's fields and releases them
 * again. bind looks each view up by resource id through the ButterKnife finder as a required view,
 * casts it to the field's declared type and assigns it. unbind sets the same fields back to null.
 * The two methods must name the same fields, and bind has to run before any code reads them.
 */
package vn.com.cyretro.sisap.view.achievedpoints;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T, so the same binder serves StudentPointActivity and any subclass of it. The
 * fields it writes must be reachable from this package, which is why the activity declares them
 * public.
 */
public class StudentPointActivity$$ViewBinder<T extends StudentPointActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted label names the field in that failure. castView then converts the view to the
        // field's class and fails with the same label on a type mismatch.
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
        target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        target.tvDone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
        target.ivHelp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHelp, "field 'ivHelp'"), R.id.ivHelp, "field 'ivHelp'");
        // The cast targets the raw MISASpinner, so the item type declared on the activity's field
        // is not checked here.
        target.spinnerSemester = (MISASpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinnerSemester, "field 'spinnerSemester'"), R.id.spinnerSemester, "field 'spinnerSemester'");
        target.rvTypePointItem = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvTypePointItem,
                "field 'rvTypePointItem'"), R.id.rvTypePointItem, "field 'rvTypePointItem'");
        target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        target.ivClearText = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'"), R.id.ivClearText, "field 'ivClearText'");
        target.tvInputPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvInputPoint, "field 'tvInputPoint'"), R.id.tvInputPoint, "field 'tvInputPoint'");
        target.tvEditPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEditPoint, "field 'tvEditPoint'"), R.id.tvEditPoint, "field 'tvEditPoint'");
        // The view under R.id.viewPager has to be a StudentPointViewPager, because the cast
        // targets that class rather than a plain pager.
        target.viewPager = (StudentPointViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.ivSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'"), R.id.ivSearch, "field 'ivSearch'");
        target.lnOutsideSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnOutsideSearch, "field 'lnOutsideSearch'"), R.id.lnOutsideSearch, "field 'lnOutsideSearch'");
        target.lnSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'"), R.id.lnSearch, "field 'lnSearch'");
        target.tvCancelSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'"), R.id.tvCancelSearch, "field 'tvCancelSearch'");
        target.toolbar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // The field is typed as plain View, so the found view is assigned as it is, with no
        // castView step.
        target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        target.viewSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'"), R.id.viewSearch, "field 'viewSearch'");
        target.llSpinner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSpinner, "field 'llSpinner'"), R.id.llSpinner, "field 'llSpinner'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.ctInputPoint = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.ctInputPoint,
                "field 'ctInputPoint'"), R.id.ctInputPoint, "field 'ctInputPoint'");
    }

    /**
     * Clears all twenty-one fields that bind set, in the same order, so the target stops referring
     * to the views. Any field added to bind needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tv = null;
        target.tvDone = null;
        target.ivHelp = null;
        target.spinnerSemester = null;
        target.rvTypePointItem = null;
        target.etSearch = null;
        target.ivClearText = null;
        target.tvInputPoint = null;
        target.tvEditPoint = null;
        target.viewPager = null;
        target.ivSearch = null;
        target.lnOutsideSearch = null;
        target.lnSearch = null;
        target.tvCancelSearch = null;
        target.toolbar = null;
        target.line = null;
        target.viewSearch = null;
        target.llSpinner = null;
        target.tvContent = null;
        target.ctInputPoint = null;
    }
}
