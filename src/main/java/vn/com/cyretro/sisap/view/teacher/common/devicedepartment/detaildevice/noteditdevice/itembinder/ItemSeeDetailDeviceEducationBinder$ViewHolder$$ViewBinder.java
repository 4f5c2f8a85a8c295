/*
 * Fills the nine view fields of ItemSeeDetailDeviceEducationBinder$ViewHolder from a device row
 * view and clears them in unbind. bind looks up each id with findRequiredView and checks its type
 * with castView. The row layout must therefore contain every id: the delete, minus and plus icons,
 * the name and species texts, the number field and the three containers. unbind sets the same nine
 * fields to null so the holder stops referring to the views.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSeeDetailDeviceEducationBinder$ViewHolder$$ViewBinder<T extends ItemSeeDetailDeviceEducationBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    public ItemSeeDetailDeviceEducationBinder$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id stops bind at that line with an error naming the field, and the fields
        // after it stay unset.
        target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
        target.tvNameDevice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameDevice, "field 'tvNameDevice'"), R.id.tvNameDevice, "field 'tvNameDevice'");
        target.tvSpeciesDevice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'"), R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'");
        target.llName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llName, "field 'llName'"), R.id.llName, "field 'llName'");
        target.ivMinus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMinus, "field 'ivMinus'"), R.id.ivMinus, "field 'ivMinus'");
        // edtNumber must be an EditText in the layout; castView fails on a plain TextView.
        target.edtNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtNumber, "field 'edtNumber'"), R.id.edtNumber, "field 'edtNumber'");
        target.ivPlus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'"), R.id.ivPlus, "field 'ivPlus'");
        target.llNumber = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNumber, "field 'llNumber'"), R.id.llNumber, "field 'llNumber'");
        target.ctsItemDevice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ctsItemDevice, "field 'ctsItemDevice'"), R.id.ctsItemDevice, "field 'ctsItemDevice'");
    }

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
