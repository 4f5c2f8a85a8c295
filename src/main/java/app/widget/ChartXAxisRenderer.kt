/*
 * Draws x-axis labels that can span two lines. It overrides the chart library's label drawing,
 * splits each label at the newline, and draws the first part at the given point and the second
 * part one text size lower. Any error goes to the shared exception handler instead of breaking the
 * chart draw.
 */
package app.widget

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import vn.com.cyretro.sisap.utils.MISACommon

class ChartXAxisRenderer(handler: ViewPortHandler?, axis: XAxis?, transformer: Transformer?) :
    XAxisRenderer(handler,axis,transformer) {
    override fun drawLabel(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        try {
            val line = "\n"
            // A limit of 0 means no limit. For example, "Mon\n12" gives ["Mon", "12"], and a label
            // without a newline gives one element. Parts after the second are not drawn.
            val linesArray: Array<String> = Regex(line).split(
                formattedLabel, 0
            ).toTypedArray()
            Utils.drawXAxisValue(
                c,
                linesArray[0],
                x,
                y,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
            if (linesArray.size > 1) {
                // The second line is shifted by the paint's text size. With textSize 30 and y 100,
                // it is drawn at y 130.
                Utils.drawXAxisValue(
                    c,
                    linesArray[1],
                    x,
                    y + mAxisLabelPaint.textSize,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
