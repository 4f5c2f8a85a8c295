/*
 * Wires the four views of a student row to StudentHolder's fields. bind finds each id in the
 * source view and casts it to the field's type, and unbind clears the same fields so the holder
 * lets go of its views. StudentHolder's constructor reaches this class through ButterKnife.bind,
 * so these ids and field names must match the holder's @Bind annotations.
 */
package vn.com.cyretro.sisap.view.contact.binder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPopupChooseStudentBinder$StudentHolder$$ViewBinder<T extends ItemPopupChooseStudentBinder.StudentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated row, and names the quoted
        // field in its message, so a layout without any of these ids breaks row creation.
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
        target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    }

    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.ivCheck = null;
        target.tvName = null;
        target.tvClass = null;
    }
}
