/*
 * ButterKnife view binder for DiligenceActivity: it looks up the apply button, pager, tab strip
 * and button container by id when the activity calls ButterKnife.bind(this), and nulls them on
 * unbind.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisapteacher.R;

public class DiligenceActivity$$ViewBinder<T extends DiligenceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // All four views are required, so the activity layout must contain each id with a view of
        // a compatible type or binding fails.
        target.btnApplyLeave = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.btnApplyLeave, "field 'btnApplyLeave'"), R.id.btnApplyLeave, "field 'btnApplyLeave'");
        target.vpDiligence = (ViewPager) finder.castView(
                (View) finder.findRequiredView(source, R.id.vpDiligence, "field 'vpDiligence'"), R.id.vpDiligence, "field 'vpDiligence'");
        target.tabDiligence = (TabLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.tabDiligence, "field 'tabDiligence'"), R.id.tabDiligence, "field 'tabDiligence'");
        target.viewBtnApply = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.viewBtnApply, "field 'viewBtnApply'"), R.id.viewBtnApply, "field 'viewBtnApply'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the activity's references to its views.
        target.btnApplyLeave = null;
        target.vpDiligence = null;
        target.tabDiligence = null;
        target.viewBtnApply = null;
    }
}
