/*
 * Shows absence counts per class as a horizontal stacked bar chart with two segments per class, or
 * shows an empty-state image when there is no data. The caller sets the public statistics, filter
 * and date fields before the view is built. afterViewCreated then calls initBarChart and
 * setChartData in that order, and it wires the detail link that opens DetailListMostAbsentStudent
 * with the current filters. The inner DiligenceMarkerView draws a tooltip bubble with a pointer
 * for the touched bar, using the counts stored on each BarEntry.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.DetailListMostAbsentStudent;
import vn.com.cyretro.sisapteacher.R;

/*
 *  Thống kê điểm danh
 *  Thống kê điểm danh quản lí hoc sinh vắng theo từng lớp
 * */
public class ChartStatisticDiligenceByClassFragment extends BaseFragment {

    /**
     * One item per class, in display order: item i becomes bar i and x-axis label i.
     */
    public List<ChartStatisticDiligenceSuperVior> statistics;
    public OptionSelectDate selectDate;
    public ItemFilter schoolFilter;
    public ItemFilter blockFilter;
    public ItemFilter gradeFilter;

    @Bind(R.id.barChart)
    public HorizontalBarChart barChart;
    @Bind(R.id.lnNote)
    public LinearLayout lnNote;
    @Bind(R.id.tvDetailDiligenceClass)
    public TextView tvDetailDiligenceClass;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.lnChart)
    public LinearLayout lnChart;

    /**
     * Colors for the stack segments, by index: the first is for the getPermision value and the
     * second is for the getNotPermision value.
     */
    public static final int[] CHART_COLORS = {
            Color.parseColor("#00AFF0"),
            Color.parseColor("#FF6581")
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields to the view returned by BaseFragment; onDestroyView unbinds them,
        // so the chart methods only work between these two calls.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /*
     * khoi tao du lieu cho barchart
     * */
    @Override
    public void afterViewCreated() {
        try {
            // A null or empty list takes the else branch, which hides the chart, shows ivNoData
            // and disables the detail link.
            if (statistics != null && statistics.size() > 0) {
                ivNoData.setVisibility(View.GONE);
                lnChart.setVisibility(View.VISIBLE);
                // initBarChart must run before setChartData, because setChartData sets the right
                // axis maximum or granularity after the axis minimum is in place.
                initBarChart();
                setChartData();
                lnNote.setVisibility(View.VISIBLE);
                tvDetailDiligenceClass.setEnabled(true);
                tvDetailDiligenceClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MISACommon.disableView(view);
                        if (getContext() != null) {
                            Intent intent = new Intent(getContext(), DetailListMostAbsentStudent.class);
                            // KEY_NAME_BY_TO defaults to the all-school label. Only when
                            // blockFilter's type is 1 does it become the by-block label, with
                            // gradeFilter's type added as the grade id, so gradeFilter must be set
                            // in that case.
                            if (blockFilter != null) {
                                intent.putExtra("KEY_NAME_BY_TO", getString(R.string.all_school));
                                if (blockFilter.getType() == 1) {
                                    intent.putExtra("KEY_GRADE_ID_SUPERVISOR", gradeFilter.getType());
                                    intent.putExtra("KEY_NAME_BY_TO", getString(R.string.by_block));
                                }
                            } else {
                                intent.putExtra("KEY_NAME_BY_TO", getString(R.string.all_school));
                            }
                            // schoolFilter must be non-null by the time the link is clicked; the
                            // click runs outside the try block of afterViewCreated.
                            intent.putExtra("KEY_ALL_SCHOOL", schoolFilter.getName());
                            if (selectDate != null) {
                                // The extra is only added when a date option was chosen; the
                                // receiving screen gets no KEY_SELECT_DATE otherwise.
                                intent.putExtra("KEY_SELECT_DATE", selectDate);
                            }
                            getContext().startActivity(intent);
                        }
                    }
                });
            } else {
                barChart.setNoDataText(getString(R.string.no_data));
                lnNote.setVisibility(View.INVISIBLE);
                ivNoData.setVisibility(View.VISIBLE);
                lnChart.setVisibility(View.GONE);
                tvDetailDiligenceClass.setEnabled(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * ham lấy tên của trục x
     * */
    public final ArrayList<String> getClassNames() {
        // Returns one label per statistic in the same order, so IndexAxisValueFormatter maps bar x
        // = i to the name of class i. A null or empty name becomes "" rather than being skipped,
        // which keeps the indices aligned.
        ArrayList<String> classes = new ArrayList<>();
        try {
            if (statistics != null && statistics.size() > 0) {
                for (ChartStatisticDiligenceSuperVior item : statistics) {
                    if (!MISACommon.isNullOrEmpty(item.getClassName())) {
                        classes.add(item.getClassName());
                    } else {
                        classes.add("");
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return classes;
    }

    /*
     * ham khoi tao du lieu cho chart
     * */
    public final void initBarChart() {
        try {
            // Turns off zooming and sets up the axes; it loads no data.
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setNoDataText("");
            barChart.setNoDataTextColor(getResources().getColor(R.color.black));

            barChart.setDescription(null);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);


            XAxis xLabels = barChart.getXAxis();

            xLabels.setGranularity(1f);
            xLabels.setGranularityEnabled(true);
            xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
            xLabels.setCenterAxisLabels(false);
            xLabels.setDrawGridLines(false);

            // hide the left axis
            YAxis leftAxis = barChart.getAxisLeft();
            // Both value axes start at 0, so the bars grow from zero. Only the right axis is
            // drawn.
            leftAxis.setAxisMinimum(0);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setEnabled(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setAxisMinimum(0);
            barChart.setDescription(null);
            barChart.getLegend().setEnabled(false); // Hide the legend
            // The legend is disabled just above, so these style settings only matter if it is
            // enabled again.
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getLegend().setFormSize(18f);
            barChart.getLegend().setTextSize(15f);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_statistic_diligence_by_class;
    }

    @Override
    public void setupContent(View view) {

    }

    /*
     * đưa dữ liệu cần vẽ vào chart
     * */
    public final void setChartData() {
        try {
            int maxValue = 0;
            ArrayList<BarEntry> yVals = new ArrayList<>();
            float[] y;
            if (statistics != null && statistics.size() > 0) {
                for (int i = 0; i < statistics.size(); i++) {
                    y = new float[2];
                    // Each entry is a two-value stack at x = i: the getPermision value first, then
                    // the getNotPermision value. A null count is drawn as 0.
                    y[0] = statistics.get(i).getPermision() == null ? 0 : statistics.get(i).getPermision();
                    y[1] = statistics.get(i).getNotPermision() == null ? 0 : statistics.get(i).getNotPermision();
                    BarEntry barEntry = new BarEntry(i, y);
                    Integer permision = statistics.get(i).getPermision() == null ? 0 : statistics.get(i).getPermision();
                    Integer notPermision = statistics.get(i).getNotPermision() == null ? 0 : statistics.get(i).getNotPermision();
                    // Stores the two counts, with nulls turned into 0, on the entry;
                    // DiligenceMarkerView.refreshContent reads them back through getData.
                    barEntry.setData(new ChartStatisticDiligenceSuperVior(permision, notPermision));
                    yVals.add(barEntry);
                    // maxValue is the largest stacked total, so the axis scale chosen below
                    // covers the tallest stack.
                    int temp = statistics.get(i).getPermision() == null ? 0 : statistics.get(i).getPermision();
                    if (maxValue < temp) {
                        maxValue = temp;
                    }
                    // Adds the second segment so the stack total is compared as well. For example,
                    // counts 3 and 4 give 3 and then 7, so maxValue becomes 7.
                    temp += statistics.get(i).getNotPermision() == null ? 0 : statistics.get(i).getNotPermision();
                    if (maxValue < temp) {
                        maxValue = temp;
                    }
                }
            }
            BarDataSet set = new BarDataSet(yVals, "");
            set.setColors(CHART_COLORS);
            set.setDrawValues(false);
            set.setHighLightAlpha(0);
            set.setValueTextSize(11f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            barChart.setData(data);
            AxisBase xLabels = barChart.getXAxis();
            ArrayList<String> listName = getClassNames();
            IAxisValueFormatter formatter = new IndexAxisValueFormatter(listName);
            xLabels.setValueFormatter(formatter);
            // Bars sit at whole-number x positions, so a width of 0.2 leaves wide gaps between
            // classes.
            float barWidth = 0.2f;
            barChart.getBarData().setBarWidth(barWidth);
            // When maxValue is 0 (all counts 0 or no items), the axis keeps its automatic range.
            if (maxValue != 0) {
                // Small totals get a fixed maximum of 6 so the axis does not squash. Larger totals
                // keep an automatic maximum but a label step of maxValue / 6 + 1 (integer
                // division). For example, 20 gives 20 / 6 = 3, plus 1, so a step of 4.
                if (maxValue < 6) {
                    barChart.getAxisRight().setAxisMaximum(6);
                } else {
                    barChart.getAxisRight().setGranularity(maxValue / 6 + 1);
                }
            }
            Context mContext = getContext();
            DiligenceMarkerView mv = new DiligenceMarkerView(mContext, R.layout.layout_marker_chart_by_class);
            barChart.setMarker(mv);
            // The marker needs the chart view, because draw and getOffsetForDrawingAtPoint cast it
            // to ViewGroup to read the parent width.
            mv.setChartView(barChart);
            barChart.getLegend().setEnabled(false);
            barChart.setDrawValueAboveBar(false);
            // Bars grow along the value axis over 1000 ms.
            barChart.animateY(1000);
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * class dựng ra marker view
     * */
    public class DiligenceMarkerView extends MarkerView {
        /**
         * Draws a gray bubble with a triangular pointer behind the inflated marker layout, placing
         * it so that it stays inside the chart.
         */
        public Context context;
        public TextView absentAllowText;
        public TextView absentUnAllowText;
        public int margin;

        public DiligenceMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            this.context = context;
            // Dimension in pixels. It is both the gap between the point and the bubble and the
            // size of the pointer; the pointer tip reaches margin - 5 px beyond the bubble edge.
            margin = (int) context.getResources().getDimension(R.dimen.margin_normal_2);
            absentAllowText = (TextView) findViewById(R.id.tvAbsentAllow);
            absentUnAllowText = (TextView) findViewById(R.id.tvAbsentUnAllow);

        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            try {
                ViewGroup parent = (ViewGroup) getChartView();
                float width = getWidth();
                float height = getHeight();
                MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
                int saveId = canvas.save();
                Path path;
                // Near the top, the bubble goes below the point with its pointer on the top edge;
                // otherwise it goes above with the pointer on the bottom edge. Example: width 200,
                // height 80, margin 20, parent width 1000, point (900, 50). Since 50 < 100 and 900
                // > 800, the box spans x 700–900 and y 70–150, and the tip is at (900, 55).
                if (posY < height + margin) {
                    path = new Path();
                    path.moveTo(0, 0);
                    if (posX > parent.getWidth() - width) {
                        path.lineTo(width - margin, 0);
                        path.lineTo(width, -margin + 5);
                        path.lineTo(width, 0);
                    } else {
                        // In the middle band, the pointer sits at the centre of the edge to match
                        // offset.x = -width / 2. Close to the left edge, it sits at the left
                        // corner with offset 0.
                        if (posX > width / 2) {
                            path.lineTo(width / 2 - margin / 2, 0);
                            path.lineTo(width / 2, -margin + 5);
                            path.lineTo(width / 2 + margin / 2, 0);
                        } else {
                            path.lineTo(0, -margin + 5);
                            path.lineTo(margin, 0);
                        }
                    }
                    path.lineTo(0 + width, 0);
                    path.lineTo(0 + width, 0 + height);
                    path.lineTo(0, 0 + height);
                    path.lineTo(0, 0);
                    // The path is built around (0,0), then moved by the same offset that
                    // getOffsetForDrawingAtPoint returns, so the bubble and the layout line up.
                    path.offset(posX + offset.x, posY + offset.y);
                } else {
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(0 + width, 0);
                    path.lineTo(0 + width, height);
                    if (posX > parent.getWidth() - width) {
                        path.lineTo(width, height + margin - 5);
                        path.lineTo(width - margin, height);
                        path.lineTo(0, height);
                    } else {
                        if (posX > width / 2) {
                            path.lineTo(width / 2 + margin / 2, height);
                            path.lineTo(width / 2, height + margin - 5);
                            path.lineTo(width / 2 - margin / 2, height);
                            path.lineTo(0, height);
                        } else {
                            path.lineTo(margin, height);
                            path.lineTo(0, height + margin - 5);
                            path.lineTo(0, height);
                        }
                    }
                    path.lineTo(0, 0);
                    path.offset(posX + offset.x, posY + offset.y);
                }
                Paint paint = new Paint();
                paint.setColor(context.getResources().getColor(R.color.colorGrayBlack));
                canvas.drawPath(path, paint);
                // Translates to the bubble's corner so that draw(canvas) paints the inflated
                // layout on top of the path. restoreToCount then undoes the translation for the
                // chart's later drawing.
                canvas.translate(posX + offset.x, posY + offset.y);
                draw(canvas);
                canvas.restoreToCount(saveId);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " MyMarkerView draw");
            }
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
            MPPointF offset = getOffset();
            ViewGroup parent = (ViewGroup) getChartView();
            float width = getWidth();
            float height = getHeight();
            // Vertical side: the bubble sits margin px below the point when the space above is too
            // small, otherwise height + margin px above it.
            if (ypos <= height + margin) {
                offset.y = margin;
            } else {
                offset.y = -height - margin;
            }
            // Horizontal side: shift left by the full width near the right edge, by half the width
            // past width/2, and not at all close to the left edge.
            if (xpos > parent.getWidth() - width) {
                offset.x = -width;
            } else {
                offset.x = 0;
                if (xpos > width / 2) {
                    offset.x = -width / 2;
                }
            }
            return offset;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            try {
                ChartStatisticDiligenceSuperVior eIndex = (ChartStatisticDiligenceSuperVior) e.getData();
                // tvAbsentAllow shows the getNotPermision count and tvAbsentUnAllow shows the
                // getPermision count, both formatted by MISACommon.formatMoney.
                absentAllowText.setText(MISACommon.formatMoney(String.valueOf(eIndex.getNotPermision())));
                absentUnAllowText.setText(MISACommon.formatMoney(String.valueOf(eIndex.getPermision())));
            } catch (Exception es) {
                MISACommon.handleException(es);
            }
            // Runs even if setting the text failed, so MarkerView still measures and lays out the
            // layout before it is drawn.
            super.refreshContent(e, highlight);
        }
    }

}
