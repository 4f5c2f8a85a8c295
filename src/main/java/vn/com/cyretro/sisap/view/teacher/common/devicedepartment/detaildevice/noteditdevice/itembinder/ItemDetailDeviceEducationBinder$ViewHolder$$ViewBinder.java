/*
 * Fills the nine view fields of ItemDetailDeviceEducationBinder$ViewHolder from a device row
 * layout by resource id, and sets them back to null on unbind. findRequiredView throws an
 * exception naming the field if an id is missing. castView fails if the found widget does not
 * match the field's declared type. Between bind and unbind the holder's fields refer to the row's
 * views.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T may be the holder class or any subclass of it, since every field is assigned directly on
 * target.
 */
public class ItemDetailDeviceEducationBinder$ViewHolder$$ViewBinder<T extends ItemDetailDeviceEducationBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {


	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		target.ivDelete =  finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
		target.tvNameDevice =  finder.castView((View) finder.findRequiredView(source, R.id.tvNameDevice, "field 'tvNameDevice'"), R.id.tvNameDevice, "field 'tvNameDevice'");
		target.tvSpeciesDevice =  finder.castView((View) finder.findRequiredView(source, R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'"), R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'");
		target.llName =  finder.castView((View) finder.findRequiredView(source, R.id.llName, "field 'llName'"), R.id.llName, "field 'llName'");
		target.ivMinus =  finder.castView((View) finder.findRequiredView(source, R.id.ivMinus, "field 'ivMinus'"), R.id.ivMinus, "field 'ivMinus'");
		target.edtNumber =  finder.castView((View) finder.findRequiredView(source, R.id.edtNumber, "field 'edtNumber'"), R.id.edtNumber, "field 'edtNumber'");
		target.ivPlus =  finder.castView((View) finder.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'"), R.id.ivPlus, "field 'ivPlus'");
		target.llNumber =  finder.castView((View) finder.findRequiredView(source, R.id.llNumber, "field 'llNumber'"), R.id.llNumber, "field 'llNumber'");
		target.ctsItemDevice =  finder.castView((View) finder.findRequiredView(source, R.id.ctsItemDevice, "field 'ctsItemDevice'"), R.id.ctsItemDevice, "field 'ctsItemDevice'");
	}

	/**
	 * Nulling releases the holder's references to the row's views. The holder must be bound again
	 * before its fields are used.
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
	}
}
