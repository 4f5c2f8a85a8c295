/*
 * Fills tvNumberCode, btnConfirm and llChose of ItemTitleDetailDeviceEducationBinder$ViewHolder
 * from a title row view, and unbind sets the three back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDetailDeviceEducationBinder$ViewHolder$$ViewBinder<T extends ItemTitleDetailDeviceEducationBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    public ItemTitleDetailDeviceEducationBinder$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView and castView stop with an error naming the field when an id is absent
        // or has the wrong view type, so the title layout needs all three ids.
        target.tvNumberCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNumberCode, "field 'tvNumberCode'"), R.id.tvNumberCode, "field 'tvNumberCode'");
        target.btnConfirm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'"), R.id.btnConfirm, "field 'btnConfirm'");
        target.llChose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llChose, "field 'llChose'"), R.id.llChose, "field 'llChose'");
    }

    @Override
    public void unbind(T target) {
        target.tvNumberCode = null;
        target.btnConfirm = null;
        target.llChose = null;
    }
}
