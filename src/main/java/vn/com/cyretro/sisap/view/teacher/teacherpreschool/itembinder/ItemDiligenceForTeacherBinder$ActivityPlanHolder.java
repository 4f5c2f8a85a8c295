/*
 * Holds references to one list row's views: a title, a detail image, text and view, a pie chart
 * with three legend swatch and label pairs, two vacation text views and a time spinner. The fields
 * carry @Bind ids and are filled by the matching generated ViewBinder, not by the constructor.
 * colors is a shared three-entry palette for the chart.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ItemTime;
import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceForTeacherBinder$ActivityPlanHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.title)
    public TextView title;

    @Bind(R.id.viewLine)
    public View viewLine;

    @Bind(R.id.ivDetail)
    public ImageView ivDetail;

    @Bind(R.id.tvDetail)
    public TextView tvDetail;

    @Bind(R.id.viewDetail)
    public View viewDetail;

    /**
     * The pie chart drawn in this row; colors has three entries, the same count as the legend
     * pairs below.
     */
    @Bind(R.id.pcChart)
    public PieChart pcChart;

    //legent
    @Bind(R.id.view1)
    public View view1;
    @Bind(R.id.tv1)
    public TextView tv1;
    @Bind(R.id.view2)
    public View view2;
    @Bind(R.id.tv2)
    public TextView tv2;
    @Bind(R.id.view3)
    public View view3;
    @Bind(R.id.tv3)
    public TextView tv3;

    @Bind(R.id.tvLearnMore)
    public TextView tvLearnMore;
    @Bind(R.id.tvAllowedVacation)
    public TextView tvAllowedVacation;

    @Bind(R.id.tvNoAllowedVacation)
    public TextView tvNoAllowedVacation;

    /**
     * Typed by ItemTime, so the spinner's items are ItemTime values.
     */
    @Bind(R.id.spinnerTime)
    public MISASpinner<ItemTime> spinnerTime;

    //mảng màu cho biểu đồ
    public static final int[] colors = { Color.parseColor("#00AFF0"), Color.parseColor("#FFF7EC6E"),
            Color.parseColor("#ff92a9")};

    /**
     * Passes the row's item view to the superclass; binding fills the fields, not this
     * constructor.
     */
    protected ItemDiligenceForTeacherBinder$ActivityPlanHolder(View itemView) {
        super(itemView);
    }
}
