/*
 * Assigns the nested RecyclerView, info icon, info card and title view of a GroupQualityHolder,
 * and sets all four back to null in unbind. findRequiredView fails when the inflated layout lacks
 * one of the ids, and castView fails when the view there is of another type. Both failures surface
 * from the holder's constructor. The field names here must match the @Bind fields declared on the
 * holder.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemGroupGeneralCompetenciesBinder$GroupQualityHolder$$ViewBinder<T extends ItemGroupGeneralCompetenciesBinder.GroupQualityHolder> implements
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
        target.tvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvTitle,
                        "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy = null;
        target.ivInfor = null;
        target.cvInfor = null;
        target.tvTitle = null;
    }
}
