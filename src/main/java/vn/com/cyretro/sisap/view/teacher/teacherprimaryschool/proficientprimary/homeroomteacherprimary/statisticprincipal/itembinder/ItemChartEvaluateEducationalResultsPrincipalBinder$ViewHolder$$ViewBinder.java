/*
 * Fills the seven view fields of a principal's educational-results chart row from the inflated
 * layout and sets them back to null on unbind. Each lookup uses the required-view form, so a
 * layout that lacks any of these ids stops binding with an error naming that field. castView
 * rejects a view whose type does not match the field.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartEvaluateEducationalResultsPrincipalBinder$ViewHolder$$ViewBinder<T extends ItemChartEvaluateEducationalResultsPrincipalBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.spinnerChooseGrade, "field 'spinnerChooseGrade'");
        target.spinnerChooseGrade = (MISASpinner) finder.castView(view, R.id.spinnerChooseGrade, "field 'spinnerChooseGrade'");
        view = (View) finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = (PieChart) finder.castView(view, R.id.pieChart, "field 'pieChart'");
        // Only the RecyclerView reference is stored here. The holder constructor gives it a layout
        // manager after this bind returns, and the adapter attaches the legend adapter later.
        view = (View) finder.findRequiredView(source, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        target.rvDataNoteChart = (RecyclerView) finder.castView(view, R.id.rvDataNoteChart, "field 'rvDataNoteChart'");
        view = (View) finder.findRequiredView(source, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
        target.tvDetailStatistic = (TextView) finder.castView(view, R.id.tvDetailStatistic, "field 'tvDetailStatistic'");
        view = (View) finder.findRequiredView(source, R.id.lnDataChart, "field 'lnDataChart'");
        target.lnDataChart = (LinearLayout) finder.castView(view, R.id.lnDataChart, "field 'lnDataChart'");
        // The data container and the no-data container are both bound because the adapter shows
        // one and hides the other for each item.
        view = (View) finder.findRequiredView(source, R.id.lnNoDataChart, "field 'lnNoDataChart'");
        target.lnNoDataChart = (LinearLayout) finder.castView(view, R.id.lnNoDataChart, "field 'lnNoDataChart'");
    }

    @Override
    public void unbind(T target) {
        {
            // Clearing the fields on unbind lets the holder drop its references to the row's
            // views.
            target.tvTitle = null;
            target.spinnerChooseGrade = null;
            target.pieChart = null;
            target.rvDataNoteChart = null;
            target.tvDetailStatistic = null;
            target.lnDataChart = null;
            target.lnNoDataChart = null;
        }
    }
}
