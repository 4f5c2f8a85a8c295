/*
 * Connects each view field of an ItemDeviceEducationBinder.ViewHolder to its view in a device list
 * row, and releases those references later. bind runs once per holder, looking up each required
 * view by its resource id and assigning it. unbind sets every reference back to null so the holder
 * no longer keeps the row's views.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Description: View Holder binder của item danh mục thiết bị
 */
public class ItemDeviceEducationBinder$ViewHolder$$ViewBinder<T extends ItemDeviceEducationBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Uses ButterKnife's finder to look up each required id inside source and cast it to the
     * field's type; the quoted field name goes into the error ButterKnife raises when a required
     * view is missing from the layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
        target.tvNameDevice = finder.castView((View) finder.findRequiredView(source, R.id.tvNameDevice, "field 'tvNameDevice'"), R.id.tvNameDevice, "field 'tvNameDevice'");
        target.tvSpeciesDevice = finder.castView((View) finder.findRequiredView(source, R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'"), R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'");
        target.llName = finder.castView((View) finder.findRequiredView(source, R.id.llName, "field 'llName'"), R.id.llName, "field 'llName'");
        target.ivMinus = finder.castView((View) finder.findRequiredView(source, R.id.ivMinus, "field 'ivMinus'"), R.id.ivMinus, "field 'ivMinus'");
        target.edtNumber = finder.castView((View) finder.findRequiredView(source, R.id.edtNumber, "field 'edtNumber'"), R.id.edtNumber, "field 'edtNumber'");
        target.ivPlus = finder.castView((View) finder.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'"), R.id.ivPlus, "field 'ivPlus'");
        target.llNumber = finder.castView((View) finder.findRequiredView(source, R.id.llNumber, "field 'llNumber'"), R.id.llNumber, "field 'llNumber'");
        target.ctsItemDevice = finder.castView((View) finder.findRequiredView(source, R.id.ctsItemDevice, "field 'ctsItemDevice'"), R.id.ctsItemDevice, "field 'ctsItemDevice'");
        // viewLine is declared as a plain View, so it is assigned without a cast.
        target.viewLine = (View) finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    /**
     * Clears the same ten fields that bind sets, so none of them keeps a view reference after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ivDelete = null;
        target.tvNameDevice = null;
        target.tvSpeciesDevice = null;
        target.llName = null;
        target.ivMinus = null;
        target.edtNumber = null;
        target.ivPlus = null;
        target.llNumber = null;
        target.ctsItemDevice = null;
        target.viewLine = null;
    }


}
