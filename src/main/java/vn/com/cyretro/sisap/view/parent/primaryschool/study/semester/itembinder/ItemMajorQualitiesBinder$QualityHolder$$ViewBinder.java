/*
 * Attaches the six views of one quality row to a QualityHolder: an icon, a name, three star images
 * and a level text. bind finds each id in source, casts the view to the field's type and assigns
 * it. unbind nulls the same six fields, so the two methods must list the same fields.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Bind views
 */
public class ItemMajorQualitiesBinder$QualityHolder$$ViewBinder<T extends ItemMajorQualitiesBinder.QualityHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing view or one of the wrong type fails here, and the error names the quoted
        // field.
        view = finder.findRequiredView(source, R.id.ivCapacity, "field 'ivCapacity'");
        target.ivCapacity = finder.castView(view, R.id.ivCapacity, "field 'ivCapacity'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
        target.ivStar1 = finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
        view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
        target.ivStar2 = finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
        view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
        target.ivStar3 = finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
        view = finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
        target.tvLevel = finder.castView(view, R.id.tvLevel, "field 'tvLevel'");
    }

    @Override
    public void unbind(T target) {
        // Once unbound, the holder's views are null and must be bound again before they are read.
        target.ivCapacity = null;
        target.tvName = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.tvLevel = null;
    }
}
