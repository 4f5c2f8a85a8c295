/*
 * Connects the four view fields of the daily menu row holder to their views by resource id, and
 * clears them again. bind looks up each id in the source through the ButterKnife finder and casts
 * the view to the field's type. unbind sets the same fields back to null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDailyMenuLabele$ViewHolder$$ViewBinder<T extends ItemDailyMenuLabele.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView raises an error carrying the quoted field description when the id is
        // absent, so a layout lacking any of these ids fails at that field.
        target.imTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imTitle, "field 'imTitle'"), R.id.imTitle, "field 'imTitle'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'"), R.id.tvDetail, "field 'tvDetail'");
        target.imTitle2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imTitle2, "field 'imTitle2'"), R.id.imTitle2, "field 'imTitle2'");
    }

    @Override
    public void unbind(T target) {
        // Clearing exactly the four fields set in bind leaves the holder with no view references
        // after unbinding.
        target.imTitle = null;
        target.tvTitle = null;
        target.tvDetail = null;
        target.imTitle2 = null;
    }
}
