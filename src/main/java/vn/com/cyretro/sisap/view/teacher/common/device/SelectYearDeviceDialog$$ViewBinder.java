/*
 * Connects SelectYearDeviceDialog's year picker, Cancel and Select labels, picker container and
 * background view to the views in the dialog's layout. The ButterKnife finder fails if any of
 * these ids is missing. unbind clears all five fields so the dialog no longer references its
 * views.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SelectYearDeviceDialog$$ViewBinder<T extends SelectYearDeviceDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.npRate = (NumberPicker) finder.castView((View) finder.findRequiredView(source, R.id.npRate, "field 'npRate'"), R.id.npRate, "field 'npRate'");
        target.tvCancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.tvSelect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSelect, "field 'tvSelect'"), R.id.tvSelect, "field 'tvSelect'");
        target.lnRate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnRate, "field 'lnRate'"), R.id.lnRate, "field 'lnRate'");
        // The field is a plain View, so no cast is applied.
        target.vBackground = (View) finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    }

    @Override
    public void unbind(T target) {
        target.npRate = null;
        target.tvCancel = null;
        target.tvSelect = null;
        target.lnRate = null;
        target.vBackground = null;
    }
}
