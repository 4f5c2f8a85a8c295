/*
 * Finds the header row's widgets and hands them to a HeaderEditProfileHoler, then clears them
 * again. bind looks up each id in the source with findRequiredView, then castView turns the result
 * into the field's declared widget type before assigning it. unbind sets the same seventeen fields
 * back to null, so the holder no longer references the row's views.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.itembinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded to HeaderEditProfileHoler, so bind and unbind can write the holder's public fields
 * directly without casting the target.
 */
public class ItemHeaderProfileBinder$HeaderEditProfileHoler$$ViewBinder<T extends ItemHeaderProfileBinder.HeaderEditProfileHoler> implements ButterKnife.ViewBinder<T> {
    /**
     * The last string on each lookup names the field in the error ButterKnife reports when a
     * required view is missing or has the wrong type, so a layout change that drops an id fails
     * here, not later on a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ciAvatar, "field 'ciAvatar'");
        target.ciAvatar = (ImageView) finder.castView(view, R.id.ciAvatar, "field 'ciAvatar'");
        view = (View) finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
        target.edtName = (EditText) finder.castView(view, R.id.edtName, "field 'edtName'");
        view = (View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
        target.tvLabel = (TextView) finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
        view = (View) finder.findRequiredView(source, R.id.ivEdit, "field 'ivEdit'");
        target.ivEdit = (ImageView) finder.castView(view, R.id.ivEdit, "field 'ivEdit'");
        view = (View) finder.findRequiredView(source, R.id.viewLabel, "field 'viewLabel'");
        target.viewLabel = (LinearLayout) finder.castView(view, R.id.viewLabel, "field 'viewLabel'");
        view = (View) finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'");
        target.viewEdit = (RelativeLayout) finder.castView(view, R.id.viewEdit, "field 'viewEdit'");
        view = (View) finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        // viewLine is declared as a plain View, so the found view is assigned as it is and needs
        // no castView step.
        target.viewLine = view;
        view = (View) finder.findRequiredView(source, R.id.ivEditDone, "field 'ivEditDone'");
        target.ivEditDone = (ImageView) finder.castView(view, R.id.ivEditDone, "field 'ivEditDone'");
        view = (View) finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
        target.tvClass = (TextView) finder.castView(view, R.id.tvClass, "field 'tvClass'");
        view = (View) finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
        view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
        // The tvEmail field is filled from the view with id edEmail, which is why the description
        // names tvEmail while the id is edEmail.
        view = (View) finder.findRequiredView(source, R.id.edEmail, "field 'tvEmail'");
        target.tvEmail = (TextView) finder.castView(view, R.id.edEmail, "field 'tvEmail'");
        view = (View) finder.findRequiredView(source, R.id.viewEmail, "field 'viewEmail'");
        target.viewEmail = (LinearLayout) finder.castView(view, R.id.viewEmail, "field 'viewEmail'");
        view = (View) finder.findRequiredView(source, R.id.llInfor, "field 'llInfor'");
        target.llInfor = (LinearLayout) finder.castView(view, R.id.llInfor, "field 'llInfor'");
        view = (View) finder.findRequiredView(source, R.id.lnPhone, "field 'lnPhone'");
        target.lnPhone = (LinearLayout) finder.castView(view, R.id.lnPhone, "field 'lnPhone'");
        view = (View) finder.findRequiredView(source, R.id.ivEditAvatar, "field 'ivEditAvatar'");
        target.ivEditAvatar = (ImageView) finder.castView(view, R.id.ivEditAvatar, "field 'ivEditAvatar'");
    }

    /**
     * Nulls exactly the fields bind set; any code that reads the holder's widgets after this call
     * gets null.
     */
    @Override public void unbind(T target) {
        target.ciAvatar = null;
        target.edtName = null;
        target.tvLabel = null;
        target.ivEdit = null;
        target.viewLabel = null;
        target.viewEdit = null;
        target.viewLine = null;
        target.ivEditDone = null;
        target.tvClass = null;
        target.tv = null;
        target.tvPhone = null;
        target.iv = null;
        target.tvEmail = null;
        target.viewEmail = null;
        target.llInfor = null;
        target.lnPhone = null;
        target.ivEditAvatar = null;
    }
}
