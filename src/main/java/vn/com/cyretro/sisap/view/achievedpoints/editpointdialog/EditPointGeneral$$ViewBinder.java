/*
 * Binds the edit-score bottom sheet's views into the public fields of EditPointGeneral: bind looks
 * each one up by resource id in the given source and casts it to the field's type, and unbind
 * clears the same nine fields.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class EditPointGeneral$$ViewBinder<T extends EditPointGeneral>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout lacking any of these ids makes binding fail here
     * instead of leaving a null field; the quoted string names the field in that failure message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.viewInforContact = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewInforContact, "field 'viewInforContact'"), R.id.viewInforContact, "field 'viewInforContact'");
        target.tvNameStudent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'"), R.id.tvNameStudent, "field 'tvNameStudent'");
        target.rvDataPoint = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvDataPoint, "field 'rvDataPoint'"), R.id.rvDataPoint, "field 'rvDataPoint'");
        target.tvUserManual = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUserManual, "field 'tvUserManual'"), R.id.tvUserManual, "field 'tvUserManual'");
        target.tvCancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.tvDone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
        // No cast step is needed here because the field is declared as a plain View.
        target.vOutSide = (View) finder.findRequiredView(source, R.id.vOutSide, "field 'vOutSide'");
        target.viewSuggest = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewSuggest, "field 'viewSuggest'"), R.id.viewSuggest, "field 'viewSuggest'");
    }

    /**
     * Sets every field bound above back to null, so the fragment drops its view references once
     * the views are torn down; bind and unbind must list the same fields when one is added.
     */
    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.viewInforContact = null;
        target.tvNameStudent = null;
        target.rvDataPoint = null;
        target.tvUserManual = null;
        target.tvCancel = null;
        target.tvDone = null;
        target.vOutSide = null;
        target.viewSuggest = null;
    }
}
