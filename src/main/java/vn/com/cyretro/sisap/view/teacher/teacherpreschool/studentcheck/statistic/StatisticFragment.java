/*
 * Shows a pie chart and count labels and hands the work behind them to a SupervisorPresenter.
 * createPresenter supplies the presenter, bindViews attaches the views, and initViews styles the
 * chart before calling presenter.initialize.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.statistic;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import app.base.PresenterFragment;

import supervisor.SupervisorPresenter;
import supervisor.SupervisorView;

import vn.com.cyretro.sisapteacher.R;

public class StatisticFragment extends PresenterFragment<SupervisorPresenter> implements SupervisorView {

    @Bind(R.id.pcChart)
    public PieChart pcChart;
    @Bind(R.id.tvTime)
    public TextView tvTime;
    @Bind(R.id.tvNumberTotal)
    public TextView tvNumberTotal;
    @Bind(R.id.tvNumberAllow)
    public TextView tvNumberAllow;
    @Bind(R.id.tvNumberUnAlow)
    public TextView tvNumberUnAlow;
    public static final int[] chartColors = new int[]{Color.parseColor("#FF33B5E5"),// blue
            Color.parseColor("#ff92a9"),// pink
            Color.parseColor("#2eaf8c") // green
    };

    @Override
    public void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initViews() {
        // Styling comes first so pcChart is fully configured before the presenter begins work.
        setupChart();
        presenter.initialize();
    }

    /**
     * Thiết lập biểu đồ
     */
    public final void setupChart() {
        pcChart.setDescription(null);
        pcChart.getLegend().setEnabled(false);
        // Rotation and all touch input are turned off, so the chart is display-only; the Y
        // animation lasts 1000 ms.
        pcChart.setRotationEnabled(false);
        pcChart.animateY(1000);
        //set thuoc tinh cho chart
        pcChart.setTouchEnabled(false);
        pcChart.setExtraOffsets(10f, 10f, 10f, 10f);
        // The hole covers 70 percent of the radius, leaving a ring around the large center text of
        // size 45.
        pcChart.setHoleRadius(70f);
        pcChart.setCenterTextSize(45f);
        pcChart.setCenterTextColor(getResources().getColor(R.color.divider_gray));
    }

    @Override
    public SupervisorPresenter createPresenter() {
        return new SupervisorPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_statistic;
    }

    @Override
    public void setLoading(boolean loading) {

    }
}
