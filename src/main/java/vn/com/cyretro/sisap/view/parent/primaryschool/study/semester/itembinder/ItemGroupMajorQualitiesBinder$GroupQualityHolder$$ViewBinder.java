/*
 * Connects a GroupQualityHolder's four view fields to views found by id in the inflated row, and
 * clears them again. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it on the target. unbind nulls the same four fields, so its list must
 * match bind's.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Bind views
 */
public class ItemGroupMajorQualitiesBinder$GroupQualityHolder$$ViewBinder<T extends ItemGroupMajorQualitiesBinder.GroupQualityHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and castView fails when the view has the
        // wrong type; both name the quoted field in the error.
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
        // After unbind the holder's views are null, so reading them throws until the holder is
        // bound again.
        target.rcDataStudy = null;
        target.ivInfor = null;
        target.cvInfor = null;
        target.tvTitle = null;
    }
}
