/*
 * Chart marker for MPAndroidChart that shows the assigned count, submitted count and correct
 * percent of a LearningResult when a point is highlighted. The constructor copies the given list
 * through a Gson round trip and binds the three text views. refreshContent maps the entry's x
 * value to a list position and fills the texts. getOffset places the marker centred above the
 * point.
 */
package app.learning.marker

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.roundToInt
import vn.com.cyretro.sisap.enties.LearningResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisapteacher.R

/**
    Markerview for show learning result
 */
class ResultMarkerView(
        context: Context,
        list: ArrayList<LearningResult>,
        layoutId: Int
) :
        MarkerView(context, layoutId) {

    private lateinit var assignedText: TextView
    private lateinit var submittedText: TextView
    private lateinit var correctPercentText: TextView
    /**
     * A null value means refreshContent leaves the texts untouched. The empty-list default is
     * always replaced in init.
     */
    private var results: ArrayList<LearningResult>? = arrayListOf()

    /**
     * The setter stores the given list as is, with no copy, and later highlights read from it.
     */
    var listResult: ArrayList<LearningResult>?
        get() = results
        set(value) {
            results = value
        }

    /**
     * copies the given list through JSON; the list is left null when the JSON is empty or cannot be read
     */
    init {
        val resultJson = com.google.gson.Gson().toJson(list)
        var parsed: ArrayList<LearningResult>? = null
        if (!resultJson.isNullOrEmpty()) {
            try {
                // A TypeToken is needed because a plain class literal loses the element type, and
                // Gson would then build untyped maps instead of LearningResult objects.
                parsed = com.google.gson.GsonBuilder().setLenient().create().fromJson(resultJson, object : com.google.gson.reflect.TypeToken<ArrayList<LearningResult>>() {}.type)
            } catch (e: Exception) {
                //ignore
            }
        }
        results = parsed

        // These ids must exist in the layoutId that MarkerView inflated in its constructor.
        assignedText = findViewById(R.id.tvAssign)
        submittedText = findViewById(R.id.tvSubmitted)
        correctPercentText = findViewById(R.id.tvCorrectPercent)
    }

    override fun getOffset(): MPPointF {
        // For example, a 200×80 marker gets offset (-100, -80): it is centred horizontally and its
        // bottom edge sits on the highlighted point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        try {
            // X values are treated as 1-based. For example, x = 2.6 rounds to 3, giving index 2. A
            // null entry gives index 0. An index outside the list throws, the exception is passed
            // to handleException below, and the previous texts stay.
            val index = (e?.x?.roundToInt() ?: 1) - 1
            results?.let { values ->
                if (values.size > 0) {
                    val result: LearningResult? = values[index]
                    assignedText.text = String.format(
                            context.getString(R.string.assigned_number),
                            result?.totalExercise?.toString()
                    )
                    submittedText.text = String.format(
                            context.getString(R.string.submitted_number),
                            result?.totalSubmit?.toString()
                    )
                    correctPercentText.text = String.format(
                            context.getString(R.string.correct_percent_value),
                            MISACommonV2.formatPercent(result?.correctRate, minCharDigital = 0, maxCharDigital = 2)
                    )
                }
            }
            if (e is CandleEntry){
                val ce = e
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        // Called outside the try block so MarkerView still measures and lays out the marker even
        // when the text update failed.
        super.refreshContent(e, highlight)
    }

}
