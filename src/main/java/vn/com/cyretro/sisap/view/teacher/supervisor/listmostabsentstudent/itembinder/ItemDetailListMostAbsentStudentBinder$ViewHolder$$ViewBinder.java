/*
 * Connects the five views of a most-absent-student row holder to its layout and releases them
 * again. bind finds the avatar, name, class, total and link views by id. Each lookup fails with
 * the quoted field name when the view is missing or of the wrong type. unbind sets the same five
 * fields back to null, so the holder no longer references the views.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.itembinder;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDetailListMostAbsentStudentBinder$ViewHolder$$ViewBinder<T extends ItemDetailListMostAbsentStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvClass = finder.castView(finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'"), R.id.tvClass, "field 'tvClass'");
        target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
        target.llLink = finder.castView(finder.findRequiredView(source, R.id.llLink, "field 'llLink'"), R.id.llLink, "field 'llLink'");
    }

    @Override
    public void unbind(T target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.tvClass = null;
        target.tvTotal = null;
        target.llLink = null;
    }

}
