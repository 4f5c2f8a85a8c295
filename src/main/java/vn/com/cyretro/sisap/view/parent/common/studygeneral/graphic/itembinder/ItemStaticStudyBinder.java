/*
 * Binds one StaticStudyData item into a row holding a student bar chart plus subject and semester
 * filter spinners. onBindViewHolder copies the student and subject lists and the current subject
 * and semester, then pads the students to at least five bars. It then configures the chart, adds
 * one coloured bar per student and highlights the logged-in student's bar, whose name, average and
 * avatar a custom marker bubble shows. A spinner selection updates subjectId or semesterType and
 * passes both values to the FilterChangeListener. State is shared through public fields, so the
 * order of the bind steps matters.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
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
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.study.InforStudyStudent;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * The item fields belong to the adapter, not to a holder, so binding another item overwrites the
 * students, subjects and selection that the marker reads.
 */
public class ItemStaticStudyBinder extends BaseAdapter2<StaticStudyData, ItemStaticStudyBinder.ItemStaticsDataHolder> {

    /**
     * Five bar colours: ColoredBarDataSet gives bar i colour i and reuses the fifth colour for
     * every later bar.
     */
    public static final int[] chartColors = new int[]{
            Color.parseColor("#56dafe"),
            Color.parseColor("#00aff0"),
            Color.parseColor("#9776ff"),
            Color.parseColor("#ffc157"),
            Color.parseColor("#ff4f9a")
    };

    /**
     * False while a bind is in progress; set true only after setupChartData finishes without
     * throwing.
     */
    public boolean chartDrawn;
    public FilterChangeListener listener;
    public Context context;
    /**
     * Students shown as bars, in bar order. It starts empty, is replaced by the item's list on
     * each bind, and is then padded in place.
     */
    public ArrayList<InforStudyStudent> students;
    /**
     * Current semester filter, holding a SemesterTimeTypeEnum value. initSemesterSpinner reads it
     * to preselect an item, and it is sent to the listener together with subjectId.
     */
    public int semesterType;
    public int subjectId;
    public List<SubjectStudy> subjects;
    /**
     * Student whose id matches the logged-in id, or null when none matches. The marker always
     * shows this student, and selectedIndex is that student's bar, defaulting to 0.
     */
    public InforStudyStudent selectedStudent;
    public int selectedIndex;


    /**
     * Receives the subject id and semester type after either spinner changes; the chart itself is
     * not redrawn here.
     */
    public interface FilterChangeListener {
        void onFilterChanged(int subjectId, int semesterType);
    }

    /**
     * students starts empty so size checks work before the first bind; subjects stays null until
     * onBindViewHolder runs.
     */
    public ItemStaticStudyBinder(Context context, FilterChangeListener listener) {
        this.context = context;
        students = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemStaticsDataHolder holder, StaticStudyData data) {
        // Padding runs before chart setup so there are at least five bars. subjectId and
        // semesterType are read from the data before the spinners use them to preselect. Any
        // exception goes to handleException and skips the remaining steps.
        try {
            chartDrawn = false;
            this.students = data.getListInforStudy();
            this.subjects = data.getListSubject();
            padStudentList();
            subjectId = data.getIdSubjectCurrent();
            semesterType = data.getIndexSemesterCurrent();
            initBarChart(holder.barChart);
            setupChartData(holder.barChart);
            initSubjectSpinner(holder.spinnerFilter1);
            initSemesterSpinner(holder.spinnerFilter2);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void initBarChart(BarChart barChart) {
        try {
            // Zoom and scaling are off and the no-data text is empty, so a chart without data
            // shows a blank area.
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setNoDataText("");
            barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            barChart.setDescription(null);

            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Labels are centred between grid positions, which matches bars placed at x = i + 0.5.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);

            YAxis leftAxis = barChart.getAxisLeft();
            // The left axis, starting at zero, is the only value axis because the right one is
            // disabled. Its values print as whole numbers through IntegerAxisFormatter.
            leftAxis.setStartAtZero(true);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setStartAtZero(true);
            barChart.getAxisLeft().setValueFormatter(new IntegerAxisFormatter());

            barChart.setDescription(null);
            barChart.getLegend().setEnabled(false);
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getLegend().setFormSize(18f);
            barChart.getLegend().setTextSize(15F);
        } catch (Exception e) {
            MISACommon.handleException(e," HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    public final void setupChartData(BarChart bar) {
        try {
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            // The logged-in id from the cache is compared with each student's id to find the bar
            // to highlight.
            String currentStudentId = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
            selectedStudent = null;
            selectedIndex = 0;
            int maxY = 0;
            for (int i = 0; i < students.size(); i++) {
                InforStudyStudent student = students.get(i);
                // Bar i is placed at x = i + 0.5, so the first bar sits at 0.5, the second at 1.5,
                // and so on.
                yVals1.add(new BarEntry((float) (i + 0.5), student.getYValue()));

                if (maxY < yVals1.get(i).getY()) {
                    // maxY keeps the largest bar value truncated to an int, so a top value of 8.7
                    // gives 8.
                    maxY = (int) yVals1.get(i).getY();
                }
                // Nếu có trùng studentId thì cập nhật lại selectedStudent
                if (currentStudentId.equals(student.getStudentID())) {
                    selectedStudent = student;
                    selectedIndex = i;
                }
            }

            // Rounds maxY up to the next 5 or 10 for the axis top. 23 gives 23 - 3 + 5 = 25 with a
            // step of 1, 27 gives 27 - 7 + 10 = 30, and 0 gives 5. An exact multiple such as 20
            // still rises to 25, leaving room above the tallest bar.
            if (maxY % 10 < 5) {
                maxY = maxY - maxY % 10 + 5;
                bar.getAxisLeft().setGranularity(1f);
            } else {
                maxY = maxY - maxY % 10 + 10;
            }

            bar.getAxisLeft().setAxisMaximum(maxY);

            BarDataSet chartData = new ColoredBarDataSet(yVals1, "");
            chartData.setValueTextColor(context.getResources().getColor(R.color.black));
            chartData.setValueTextSize(10f);
            chartData.setDrawValues(false);
            chartData.setAxisDependency(YAxis.AxisDependency.LEFT);
            chartData.setColors(chartColors);
            // The highlight colour is transparent with alpha 0, so the selected bar looks like the
            // others and only the marker shows the selection.
            chartData.setHighLightColor(Color.TRANSPARENT);
            // hide highlight bar
            chartData.setHighLightAlpha(0);

            BarData barData = new BarData(chartData);
            // One label per student, so the label count set below equals the bar count.
            ArrayList<String> xValues = buildXLabels();
            bar.setData(barData);

            bar.getBarData().setBarWidth(0.6f);
            bar.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));
            bar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            bar.getXAxis().setLabelCount(xValues.size());

            // selectedIndex falls back to 0 when no student matches the login id, so the
            // highlight then lands on the first bar.
            bar.highlightValue(yVals1.get(selectedIndex).getX(), yVals1.get(selectedIndex).getY(), 0);
            bar.getAxisLeft().setDrawGridLines(true);
            // The marker gets the chart so its drawing code can read the chart width when placing
            // the bubble.
            MarkerView mv = new StudyMarkerView(context, R.layout.layout_marker_chart, bar);

            bar.setMarker(mv);
            mv.setChartView(bar);

            Legend l = bar.getLegend();
            l.setEnabled(false);

            // The bars grow from zero over 1000 ms.
            bar.animateY(1000);

            chartDrawn = true;
            // Touch is turned off after setup so taps cannot move or clear the highlight set
            // above. This keeps the marker on the chosen bar.
            bar.setClickable(false);
            bar.setFocusable(false);
            bar.setTouchEnabled(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns one empty string per student, so the x axis has a label slot for every bar but shows
     * no text.
     */
    public final ArrayList<String> buildXLabels() {
        ArrayList<String> xVals = new ArrayList<>();
        try {
            for (int i = 0; i < students.size(); i++) {
                xVals.add("");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return xVals;
    }

    /**
     * With fewer than five students, walks positions 0 to 4 and makes the entry at position i have
     * type i + 1. It inserts a placeholder built from (i + 1, 0) where the type differs, or
     * appends one past the end. Types 2 and 4 become types 1, 2, 3, 4, 5. A list of five or more
     * is left as is, and the list is changed in place.
     */
    public final void padStudentList() {
        if (students.size() < 5) {
            for (int i = 0; i < 5; i++) {
                if (students.size() > i) {
                    if (students.get(i).getType() != i + 1) {
                        students.add(i, new InforStudyStudent(i + 1, 0));
                    }
                } else {
                    students.add(new InforStudyStudent(i + 1, 0));
                }
            }
        }
    }

    /**
     * init chọn spinner môn học
     *
     * @param spinner
     */
    public final void initSubjectSpinner(MISASpinner<ItemFilter> spinner) {
        try {
            List<ItemFilter> items = new ArrayList<>();
            int index = 0;
            // index stays 0 when no subject matches subjectId, so the first subject is
            // preselected; if ids repeat, the last match wins.
            for (int i = 0; i < subjects.size(); i++) {
                items.add(new ItemFilter(subjects.get(i).getName()));
                if (subjects.get(i).getSubjectID() == subjectId) {
                    index = i;
                }
            }
            // An empty subject list makes items.get(index) throw here, and the catch stops before
            // the spinner is bound.
            spinner.setText(items.get(index).getName());
            spinner.setPositionSelected(index);
            spinner.bindItems(items, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter value) {
                    return value.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    spinner.setText(item.getName());
                    spinner.setPositionSelected(position);
                    // A spinner position equals the position in subjects, since items were built
                    // in the same order.
                    subjectId = subjects.get(position).getSubjectID();
                    listener.onFilterChanged(subjectId, semesterType);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e," ItemChartStatisticBinder initSubject");
        }
    }

    /**
     * init chon spinner học kỳ
     *
     * @param spinner
     */
    public final void initSemesterSpinner(MISASpinner<ItemFilter> spinner) {
        try {
            List<ItemFilter> items = new ArrayList<>();
            // Item order fixes the positions used below: 0 is the first semester, 1 the second, 2
            // the whole year.
            items.add(new ItemFilter(context.getString(R.string.label_first), CommonEnum.SemesterHightSchool.SemesterI.getValue()));
            items.add(new ItemFilter(context.getString(R.string.label_second), CommonEnum.SemesterHightSchool.SemesterII.getValue()));
            items.add(new ItemFilter(context.getString(R.string.label_all_year), CommonEnum.SemesterHightSchool.AllYear.getValue()));

            // Any semesterType other than the first or second semester preselects the whole-year
            // item.
            if (semesterType == CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()) {
                spinner.setText(items.get(0).getName());
                spinner.setPositionSelected(0);
            } else if (semesterType == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue()) {
                spinner.setText(items.get(1).getName());
                spinner.setPositionSelected(1);
            } else {
                spinner.setText(items.get(2).getName());
                spinner.setPositionSelected(2);
            }

            spinner.bindItems(items, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter value) {
                    return value.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    spinner.setText(item.getName());
                    spinner.setPositionSelected(position);
                    // The semester is chosen by matching the item name against the same label
                    // strings, and stored as a SemesterTimeTypeEnum value like the one read from
                    // the data. Any other name becomes whole year.
                    if (item.getName().equals(context.getString(R.string.label_first))) {
                        semesterType = CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue();
                    } else if (item.getName().equals(context.getString(R.string.label_second))) {
                        semesterType = CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
                    } else {
                        semesterType = CommonEnum.SemesterTimeTypeEnum.ALL_YEAR.getValue();
                    }
                    listener.onFilterChanged(subjectId, semesterType);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initSemester");
        }
    }

    @Override
    public ItemStaticsDataHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates with attachToRoot false, since RecyclerView adds the item view itself.
        return new ItemStaticsDataHolder(layoutInflater.inflate(R.layout.item_static_data_study, parent, false));
    }

    public class ItemStaticsDataHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.spinnerFilter1)
        public MISASpinner spinnerFilter1;
        @Bind(R.id.spinnerFilter2)
        public MISASpinner spinnerFilter2;
        @Bind(R.id.barChart)
        public BarChart barChart;
        @Bind(R.id.lnNote)
        public LinearLayout lnNote;

        public ItemStaticsDataHolder(View root) {
            super(root);
            // Fills the four annotated fields from root; they are null before this call.
            ButterKnife.bind(this, root);
        }
    }

    public class IntegerAxisFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The cast to int truncates, so an axis value of 2.7 prints as 2.
            String youValue = "0";
            try {
                youValue = String.valueOf((int) value);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return youValue;
        }
    }

    public class ColoredBarDataSet extends BarDataSet {
        public ColoredBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            // access the colors
            if (index == 0)
                return mColors.get(0);
            else if (index == 1)
                return mColors.get(1);
            else if (index == 2)
                return mColors.get(2);
            else if (index == 3)
                return mColors.get(3);
            else
                return mColors.get(4);
        }
    }

    // custom marker for bar chart item
    public class StudyMarkerView extends MarkerView {
        public Context context;
        public TextView nameView;
        public TextView scoreView;
        public ImageView avatarView;
        public BarChart chart;
        public int margin;

        /**
         * margin is both the gap between the bar point and the bubble and the size of the bubble's
         * pointer. The three views come from the inflated marker layout.
         */
        public StudyMarkerView(Context context, int layoutResource, BarChart chart) {
            super(context, layoutResource);
            this.context = context;
            margin = (int) this.context.getResources().getDimension(R.dimen.margin_big_2);
            nameView = findViewById(R.id.tvName);
            scoreView = findViewById(R.id.tvScore);
            avatarView = findViewById(R.id.ivAvatar);
            this.chart = chart;
        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            try {
                // The entry passed in is not used; the bubble always shows selectedStudent. When
                // that is null, the exception is caught and the texts and avatar keep their
                // previous content.
                nameView.setText(selectedStudent.getFullName());
                scoreView.setText("ĐTB " + selectedStudent.getAverageScore());

                // The avatar URL is built from the logged-in id, not from the student record
                // shown.
                String urlImageStudent = MISACommon.getURLImageStudent(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                ViewUtils.setCircleImage(avatarView, urlImageStudent, R.drawable.ic_avatar_default);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
            // Called after the texts change, so the superclass lays out the marker with its new
            // content.
            super.refreshContent(e, highlight);
        }

        // draws a shaded bubble with a pointer towards the highlighted bar, then the marker content
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            try {
                ViewGroup chartView = getChartView();

                // The marker's measured size, used both for the bubble outline and for comparisons
                // with the point position.
                float view_width = getWidth();
                float view_height = getHeight();

                // The offset places the bubble's top-left corner relative to the point, and the
                // outline below picks the matching pointer corner.
                MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

                // Saving the canvas lets the translation below be undone, so later chart drawing
                // is not shifted.
                int save_point = canvas.save();

                Path path;

                // A point closer than margin + height to the top leaves no room above it. The
                // bubble is then drawn below with the pointer on its top edge; otherwise it goes
                // above with the pointer on its bottom edge.
                if (posY < margin + view_height) {
                    path = new Path();
                    path.moveTo(0, 0);
                    // Near the right edge the bubble ends at the point, with the tip on its right
                    // corner. Past half the bubble width it is centred with the tip in the middle;
                    // otherwise it starts at the point with the tip on its left corner.
                    if (posX > chartView.getWidth() - view_width) {
                        path.lineTo(view_width - margin, 0);
                        // The tip rises margin - 5 above the bubble, which sits margin below the
                        // point, so the tip stops 5 px short of the bar. With margin 40, the box
                        // top is 40 below the point and the tip is 5 below it.
                        path.lineTo(view_width, -margin + 5);
                        path.lineTo(view_width, 0);
                    } else {
                        if (posX > view_width / 2) {
                            path.lineTo(view_width / 2 - margin / 2, 0);
                            path.lineTo(view_width / 2, -margin + 5);
                            path.lineTo(view_width / 2 + margin / 2, 0);
                        } else {
                            path.lineTo(0, -margin + 5);
                            path.lineTo(margin, 0);
                        }

                    }
                    path.lineTo(view_width + 0, 0);
                    path.lineTo(view_width + 0, view_height + 0);
                    path.lineTo(0, view_height + 0);
                    path.lineTo(0, 0);
                    // The outline is built at the origin and shifted to the point plus offset,
                    // where the content is also drawn.
                    path.offset(offset.x + posX, offset.y + posY);
                } else {
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(view_width + 0, 0);
                    path.lineTo(view_width + 0, view_height + 0);
                    if (posX > chartView.getWidth() - view_width) {
                        // Mirror of the upper case: the tip hangs margin - 5 below the bubble's
                        // bottom edge, which sits margin above the point.
                        path.lineTo(view_width, view_height + margin - 5);
                        path.lineTo(view_width - margin, view_height + 0);
                        path.lineTo(0, view_height + 0);
                    } else {
                        if (posX > view_width / 2) {
                            path.lineTo(view_width / 2 + margin / 2, view_height + 0);
                            path.lineTo(view_width / 2, view_height + margin - 5);
                            path.lineTo(view_width / 2 - margin / 2, view_height + 0);
                            path.lineTo(0, view_height + 0);
                        } else {
                            path.lineTo(margin, view_height + 0);
                            path.lineTo(0, view_height + margin - 5);
                            path.lineTo(0, view_height + 0);
                        }
                    }
                    path.lineTo(0, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                }

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                // Translucent black at alpha 60 of 255 shades the bubble behind the content.
                paint.setColor(Color.argb(60, 0, 0, 0));
                canvas.drawPath(path, paint);
                canvas.translate(posX + offset.x, posY + offset.y);
                // View.draw(Canvas) paints the marker layout at the translated origin, on top of
                // the shaded outline.
                draw(canvas);

                canvas.restoreToCount(save_point);
            } catch (Exception e) {
                MISACommon.handleException(e, " MyMarkerView draw");
            }
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            // The offset's x and y are set below and the point is returned for draw to use.
            MPPointF offset = getOffset();
            ViewGroup chartView = getChartView();
            float view_width = getWidth();
            float view_height = getHeight();

            // Same vertical rule as the outline: near the top the bubble goes margin below the
            // point; otherwise its bottom sits margin above it.
            if (posY <= margin + view_height) {
                offset.y = margin;
            } else {
                offset.y = -view_height - margin;
            }
            // With bubble width 200 and chart width 1000, posX 900 is past 800 and gives -200.
            // posX 500 is past 100 and gives -100, and posX 50 gives 0.
            if (posX > chartView.getWidth() - view_width) {
                offset.x = -view_width;
            } else {
                offset.x = 0;
                if (posX > view_width / 2) {
                    offset.x = -view_width / 2;
                }

            }
            return offset;
        }
    }
}
