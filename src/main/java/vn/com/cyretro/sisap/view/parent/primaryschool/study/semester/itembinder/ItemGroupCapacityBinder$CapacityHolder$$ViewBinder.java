/*
 * Assigns the nested RecyclerView, info icon and info card of a CapacityHolder from its inflated
 * layout, and nulls them in unbind. Each lookup uses findRequiredView followed by castView. A
 * missing id or a view of another type therefore fails inside the holder's constructor, not at the
 * first bind or click. The expanded flag is not touched here.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemGroupCapacityBinder$CapacityHolder$$ViewBinder<T extends ItemGroupCapacityBinder.CapacityHolder> implements
        ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rcDataStudy = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.rcDataStudy,
                        "field 'rcDataStudy'"), R.id.rcDataStudy, "field 'rcDataStudy'");

        target.ivInfor = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.ivInfor,
                        "field 'ivInfor'"), R.id.ivInfor, "field 'ivInfor'");
        target.cvInfor = (CardView) finder.castView(
                (View) finder.findRequiredView(source, R.id.cvInfor,
                        "field 'cvInfor'"), R.id.cvInfor, "field 'cvInfor'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy = null;
        target.ivInfor = null;
        target.cvInfor = null;
    }
}
