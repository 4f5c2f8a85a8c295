/*
 * ButterKnife view binder that fills the six public view fields of
 * ItemStaticStudyNoDataBinder.ItemStaticsNoDataHolder from a row view, and clears them again on
 * unbind; the holder's constructor starts this through ButterKnife.bind(this, itemView).
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound ties every field assignment to the holder type, and source is the row view that
 * the holder passes to ButterKnife.bind.
 */
public class ItemStaticStudyNoDataBinder$ItemStaticsNoDataHolder$$ViewBinder<T extends ItemStaticStudyNoDataBinder.ItemStaticsNoDataHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a missing id makes findRequiredView fail with the quoted
        // field description, and castView fails with the same description when the found view does
        // not fit the field type.
        target.spinnerFilter1 = (MISASpinner) finder.castView(
                (View) finder.findRequiredView(source, R.id.spinnerFilter1, "field 'spinnerFilter1'"), R.id.spinnerFilter1, "field 'spinnerFilter1'");
        target.spinnerFilter2 = (MISASpinner) finder.castView(
                (View) finder.findRequiredView(source, R.id.spinnerFilter2, "field 'spinnerFilter2'"), R.id.spinnerFilter2, "field 'spinnerFilter2'");
        target.viewNoDataStatic = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.viewNoDataStatic, "field 'viewNoDataStatic'"), R.id.viewNoDataStatic, "field 'viewNoDataStatic'");
        target.tvLabelNoData = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvLabelNoData, "field 'tvLabelNoData'"), R.id.tvLabelNoData, "field 'tvLabelNoData'");
        target.tvSubject = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'"), R.id.tvSubject, "field 'tvSubject'");
        target.iconNotify = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iconNotify, "field 'iconNotify'"), R.id.iconNotify, "field 'iconNotify'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's views once it is unbound.
        target.spinnerFilter1 = null;
        target.spinnerFilter2 = null;
        target.viewNoDataStatic = null;
        target.tvLabelNoData = null;
        target.tvSubject = null;
        target.iconNotify = null;
    }
}
