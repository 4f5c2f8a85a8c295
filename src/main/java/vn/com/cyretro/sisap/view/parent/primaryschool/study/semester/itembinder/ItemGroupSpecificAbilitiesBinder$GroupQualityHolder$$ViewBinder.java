/*
 * Connects the specific-abilities row's holder fields (nested list, info icon, info card and
 * title) to views found by id. bind looks each one up in source, casts it and assigns it. unbind
 * sets all four back to null, so the two methods must name the same fields.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Bind views
 */
public class ItemGroupSpecificAbilitiesBinder$GroupQualityHolder$$ViewBinder<T extends ItemGroupSpecificAbilitiesBinder.GroupQualityHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name appears in the error raised when the id is missing or the view
        // cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
        target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
        view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
        target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
        view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
        target.cvInfor = finder.castView(view, R.id.cvInfor, "field 'cvInfor'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        // The holder holds no views after this and must be bound again before use.
        target.rcDataStudy = null;
        target.ivInfor = null;
        target.cvInfor = null;
        target.tvTitle = null;
    }
}
