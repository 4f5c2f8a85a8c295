/*
 * Binds each TableNotifyScore to one inflated score-table row, filling the subject name and four
 * score sections: mid-semester, final, regular and average. Each section's LinearLayout is made
 * visible only when its string is non-empty and hidden otherwise, so a recycled row never keeps a
 * section from an earlier item. Any exception during binding is passed to
 * MISACommon.handleException instead of propagating.
 */
package notifyscore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ids.ViewIds

import adapter.BaseAdapter2

import vn.com.cyretro.sisap.enties.study.TableNotifyScore
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Adapter Phiếu báo điểm
 *
 */
class NotifyScoreAdapter :
    BaseAdapter2<TableNotifyScore, NotifyScoreAdapter.NotifyScoreViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NotifyScoreAdapter.NotifyScoreViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // the layout params resolve against it.
        val view = inflater.inflate(R.layout.item_table_notify_score_pri_school, parent, false)
        return NotifyScoreViewHolder(view)
    }

    override fun bind(holder: NotifyScoreViewHolder, item: TableNotifyScore) {
        // If a lookup or field read throws, binding stops there and the row keeps whatever was set
        // before, from this item or an earlier one.
        try {
            with(item) {
                with(holder) {
                    // The subject name is written only when it is present. Because rows are
                    // recycled, a row with no name has its text cleared.
                    if (!MISACommon.isNullOrEmpty(subjectName)) {
                        itemView.findViewById<TextView>(ViewIds.tvNameSubject).text = subjectName
                    } else {
                        itemView.findViewById<TextView>(ViewIds.tvNameSubject).text = ""
                    }
                    // The next icon is hidden on every row of this table, whatever the item holds.
                    itemView.findViewById<ImageView>(ViewIds.ivNext).visibility = View.GONE

                    if (!MISACommon.isNullOrEmpty(midSemesterScore)) {
                        // Scores arrive as one semicolon-separated string and are shown with each
                        // semicolon replaced by two spaces, for example "8;7.5;9" becomes "8  7.5
                        // 9".
                        itemView.findViewById<TextView>(ViewIds.tvMidTerm).text = midSemesterScore.replace(";", "  ")
                        itemView.findViewById<LinearLayout>(ViewIds.lnMidTerm).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<LinearLayout>(ViewIds.lnMidTerm).visibility = View.GONE
                    }
                    if (!MISACommon.isNullOrEmpty(finalScore)) {
                        itemView.findViewById<TextView>(ViewIds.tvEndTerm).text = finalScore.replace(";", "  ")
                        itemView.findViewById<LinearLayout>(ViewIds.lnEndTerm).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<LinearLayout>(ViewIds.lnEndTerm).visibility = View.GONE
                    }
                    // Text is written only when a section is shown. A hidden section may still
                    // hold an earlier item's text, which has no effect while it stays hidden.
                    if (!MISACommon.isNullOrEmpty(regularScore)) {
                        itemView.findViewById<LinearLayout>(ViewIds.lnScoreOften).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(ViewIds.tvScoreOften).text = regularScore.replace(";", "  ")
                    } else {
                        itemView.findViewById<LinearLayout>(ViewIds.lnScoreOften).visibility = View.GONE
                    }
                    if (!MISACommon.isNullOrEmpty(averageScore)) {
                        itemView.findViewById<LinearLayout>(ViewIds.lnMedium).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(ViewIds.tvMedium).text = averageScore.replace(";", "  ")
                    } else {
                        itemView.findViewById<LinearLayout>(ViewIds.lnMedium).visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * ViewHolder của NotifyScoreAdapter
     *
     */
    class NotifyScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
