/*
 * Attaches a GroupQualityHolder's nested list, info icon and info card to views found by id in the
 * inflated row. bind finds, casts and assigns each view, and unbind nulls the same three fields.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Bind views
 */
public class ItemGroupQualityBinder$GroupQualityHolder$$ViewBinder<T extends ItemGroupQualityBinder.GroupQualityHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing view or one of the wrong type fails here, with the quoted field name in the
        // error.
        view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
        target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
        view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
        target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
        view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
        target.cvInfor = finder.castView(view, R.id.cvInfor, "field 'cvInfor'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy = null;
        target.ivInfor = null;
        target.cvInfor = null;
    }
}
