/*
 * Puts the activity's month-picker row, toolbar and month label into its fields by resource id
 * when bound, and sets those three fields back to null when unbound.
 */
package vn.com.cyretro.sisap.view.evaluatepreschool;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // findRequiredView fails the bind when the id is absent from the layout, and castView
        // checks the view against the field's type before the field is assigned.
        t.viewChoseTime = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.viewChoseTime, "field 'viewChoseTime'"), R.id.viewChoseTime, "field 'viewChoseTime'");
        t.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.tvGroupTime = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvGroupTime, "field 'tvGroupTime'"), R.id.tvGroupTime, "field 'tvGroupTime'");
    }

    @Override
    public void unbind(T t) {
        t.viewChoseTime = null;
        t.toolbar = null;
        t.tvGroupTime = null;
    }
}
