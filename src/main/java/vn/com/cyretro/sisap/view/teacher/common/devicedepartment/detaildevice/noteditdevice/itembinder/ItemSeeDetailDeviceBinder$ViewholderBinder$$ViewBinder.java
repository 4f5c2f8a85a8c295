/*
 * Fills the rcDataStudy RecyclerView and the btnConfirm TextView of
 * ItemSeeDetailDeviceBinder.ViewholderBinder from a row view; unbind sets both back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailDeviceBinder$ViewholderBinder$$ViewBinder<T extends ItemSeeDetailDeviceBinder.ViewholderBinder> implements ButterKnife.ViewBinder<T> {
    public ItemSeeDetailDeviceBinder$ViewholderBinder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type. The holder's constructor relies on rcDataStudy being set here before it
        // configures the list.
        target.rcDataStudy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'"), R.id.rcDataStudy, "field 'rcDataStudy'");
        target.btnConfirm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'"), R.id.btnConfirm, "field 'btnConfirm'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy = null;
        target.btnConfirm = null;
    }
}
