/*
 * Connects the two text views of a diligence row holder to its layout and releases them again.
 * bind finds tvDate and tvDiligence by id and fails with the quoted field name if either is
 * missing or has the wrong type. unbind clears both fields.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.itembinder;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceStudentBinder$ViewHolder$$ViewBinder<T extends ItemDiligenceStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
        target.tvDiligence = finder.castView(finder.findRequiredView(source, R.id.tvDiligence, "field 'tvDiligence'"), R.id.tvDiligence, "field 'tvDiligence'");
    }

    @Override
    public void unbind(T target) {
        target.tvDate = null;
        target.tvDiligence = null;
    }

}
