/*
 * Resolves the seven views of an ItemStudentInforBinder.StudentHolder from a student row in bind
 * and clears them in unbind. StudentHolder's constructor starts bind through ButterKnife.bind.
 * Each lookup requires the id to exist and the view to match the field's type; otherwise binding
 * fails with an error naming that field.
 */
package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemStudentInforBinder$StudentHolder$$ViewBinder<T extends ItemStudentInforBinder.StudentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
        target.tvClass = (TextView) finder.castView(view, R.id.tvClass, "field 'tvClass'");
        view = (View) finder.findRequiredView(source, R.id.tvSchool, "field 'tvSchool'");
        target.tvSchool = (TextView) finder.castView(view, R.id.tvSchool, "field 'tvSchool'");
        view = (View) finder.findRequiredView(source, R.id.tvSisapEcontactCode, "field 'tvSisapEcontactCode'");
        target.tvSisapEcontactCode = (TextView) finder.castView(view, R.id.tvSisapEcontactCode, "field 'tvSisapEcontactCode'");
        view = (View) finder.findRequiredView(source, R.id.ivEditAvatar, "field 'ivEditAvatar'");
        target.ivEditAvatar = (ImageView) finder.castView(view, R.id.ivEditAvatar, "field 'ivEditAvatar'");
        // ivCopyContactCode is cast to TextView, not ImageView, to match the holder field's
        // declared type. The layout view with this id must therefore be a TextView or a subclass
        // of it.
        view = (View) finder.findRequiredView(source, R.id.ivCopyContactCode, "field 'ivCopyContactCode'");
        target.ivCopyContactCode = (TextView) finder.castView(view, R.id.ivCopyContactCode, "field 'ivCopyContactCode'");
    }

    /**
     * Nulls all seven references in the order they were bound, so the holder keeps no reference to
     * the row's views.
     */
    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.tvClass = null;
        target.tvSchool = null;
        target.tvSisapEcontactCode = null;
        target.ivEditAvatar = null;
        target.ivCopyContactCode = null;
    }
}
