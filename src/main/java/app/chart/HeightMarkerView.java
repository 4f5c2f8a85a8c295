/*
 * Shows the highlighted entry's height reading and its standard range in a popup drawn over a
 * background shape, with a pointer toward the touched point. refreshContent reads a
 * HeightWeightStandard from the entry's data, fills the two text views and sets hasData; draw
 * paints only while hasData is true. getOffsetForDrawingAtPoint decides where the box sits
 * relative to the point. draw repeats the same tests to put the pointer on the matching edge and
 * corner, so the two methods must change together.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HeightWeightStandard;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class HeightMarkerView extends MarkerView {

    public Context context;
    public TextView valueText,standardText;
    /** 边距**/
    public int margin = 0;



    public HeightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The margin is both the gap between the point and the box and the length of the pointer;
        // it is read from a dimension resource and truncated to int.
        margin = (int) context.getResources().getDimension(R.dimen.margin_big_2);
         valueText = (TextView)findViewById(R.id.tvValue);
        standardText = (TextView)findViewById(R.id.tvStandard);
        this.context=context;

    }
    /**
     * Starts false, so nothing is drawn until refreshContent has seen an entry carrying a
     * standard.
     */
    public boolean hasData = false;
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            if (hasData) {
                // 绘制边框
                Canvas mDrawPaint = canvas;
                ViewGroup mChartView = getChartView();
                float chartWidth = getWidth();
                float chartHeight = getHeight();
                // 这里把 offset 算出来。之后还是把本来应有的偏移加上
                MPPointF point = getOffsetForDrawingAtPoint(posX, posY);
                int saveId = mDrawPaint.save();
                Path path;
                // If the point is within the marker's height plus margin of the top, the box goes
                // below it and the pointer sits on its top edge pointing up. Otherwise the box
                // goes above the point and the pointer hangs from its bottom edge.
                if (posY <= chartHeight + margin) { // 上面
                    path = new Path();
                    path.moveTo(0, 0);
                    // Example with the marker 200 wide and 100 high, margin 30 and the chart 1000
                    // wide: posX 950 exceeds 800, so the box is shifted 200 left and the tip at
                    // local x 200 lands on posX. With posY 50 the box top is at 80, and the tip at
                    // local y -25 sits 5 px below the point.
                    if (posX > mChartView.getWidth() - chartWidth) { // 右
                        path.lineTo(chartWidth - margin, 0);
                        path.lineTo(chartWidth, -margin + 5);
                        path.lineTo(chartWidth, 0);
                    } else if (posX > chartWidth / 2) { // 中
                        // margin / 2 is integer division, so an odd margin such as 31 gives a
                        // pointer base of 30.
                        path.lineTo(chartWidth / 2 - margin / 2, 0);
                        path.lineTo(chartWidth / 2, -margin + 5);
                        path.lineTo(chartWidth / 2 + margin / 2, 0);
                    } else { // 左
                        path.lineTo(0, -margin + 5);
                        path.lineTo(margin, 0);
                    }
                    path.lineTo(0 + chartWidth, 0);
                    path.lineTo(0 + chartWidth, 0 + chartHeight);
                    path.lineTo(0, 0 + chartHeight);
                    path.lineTo(0, 0);
                    path.offset(point.x + posX, point.y + posY); // 这里加上本来应有的偏移
                } else { // 下面
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(0 + chartWidth, 0);
                    path.lineTo(0 + chartWidth, 0 + chartHeight);
                    if (posX > mChartView.getWidth() - chartWidth) { // 右
                        // The tip at chartHeight + margin - 5 ends 5 px above the point, because
                        // the box top sits at posY - height - margin.
                        path.lineTo(chartWidth, chartHeight + margin - 5);
                        path.lineTo(chartWidth - margin, 0 + chartHeight);
                        path.lineTo(0, 0 + chartHeight);
                    } else if (posX > chartWidth / 2) {  // 中
                        path.lineTo(margin / 2 + chartWidth / 2, 0 + chartHeight);
                        path.lineTo(chartWidth / 2, chartHeight + margin - 5);
                        path.lineTo(chartWidth / 2 - margin / 2, 0 + chartHeight);
                        path.lineTo(0, 0 + chartHeight);
                    } else { // 左
                        path.lineTo(margin, 0 + chartHeight);
                        path.lineTo(0, chartHeight + margin - 5);
                        path.lineTo(0, 0 + chartHeight);
                    }
                    path.lineTo(0, 0);
                    path.offset(point.x + posX, point.y + posY); // 这里加上本来应有的偏移

                }
                // The shape is painted before the layout, so the text views appear on top of the
                // colorBackGround fill.
                Paint p = new Paint();
                p.setColor(context.getResources().getColor(R.color.colorBackGround));
                canvas.drawPath(path,p);
                // 变换坐标再绘制文本
                canvas.translate(posX + point.x, posY + point.y);
                // View.draw renders the inflated layout with its origin at the box's top-left;
                // restoreToCount then undoes the translation.
                draw(canvas);
                canvas.restoreToCount(saveId);

            }

        } catch (Exception ex) {
            // Exceptions are passed to MISACommon.handleException with a tag string instead of
            // propagating out of the chart's draw pass.
            MISACommon.handleException(ex, " MyMarkerView draw");
        }


    }
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The point returned by getOffset is changed in place and returned. Both x and y are
        // overwritten on every call, so any offset set on the marker beforehand has no effect
        // here.
        MPPointF offset = getOffset();
        // Force respect the supplied offset 强制最佳看起来偏移
        ViewGroup mChartView = getChartView();
        float chartWidth = getWidth();
        float chartHeight = getHeight();
        if (posY <= chartHeight + margin) { // 上面
            offset.y = margin;
        } else {
            offset.y = -chartHeight - margin;
        }
        // Near the right edge the box ends at the point; beyond half the marker's width it is
        // centred on the point; otherwise it starts at the point.
        if (posX > mChartView.getWidth() - chartWidth) { // 右
            offset.x = -chartWidth;
        } else if (posX > chartWidth / 2) { // 中
            offset.x = 0;
            offset.x = -chartWidth / 2;
        } else { // 左
            offset.x = 0;
        }
        return offset;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // A payload of another type throws ClassCastException, which is only printed, and
            // hasData keeps its value from the previous entry.
            HeightWeightStandard heightWeightStandard = (HeightWeightStandard) e.getData();
            if (heightWeightStandard != null) {
                hasData = true;
                valueText.setVisibility(VISIBLE);
                standardText.setVisibility(VISIBLE);
                // The reading is rounded by MISACommon.roundDouble and followed by a space and the
                // centimetre string. The second line reads as the standard label, min, dash, max
                // and unit.
                valueText.setText(MISACommon.roundDouble(e.getY())+context.getString(R.string.space)+context.getString(R.string.centimet));
                standardText.setText(context.getString(R.string.standard)+String.valueOf(heightWeightStandard.getMinValue())+context.getString(R.string.dash)+String.valueOf(heightWeightStandard.getMaxValue())+context.getString(R.string.space)+context.getString(R.string.centimet));
            } else {
                // Clearing hasData makes draw skip the marker entirely for entries without a
                // standard.
                hasData = false;
                valueText.setVisibility(GONE);
                standardText.setVisibility(GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Called in every case after the texts are set, so the base class measures and lays out
        // the view with its new contents.
        super.refreshContent(e, highlight);
    }



}
