/*
 * Binds one award or discipline record into a detail row, choosing its icon and description
 * wording from the record's type. Award records are further split on thSchoolAwardType, while
 * discipline records always get the discipline icon and wording. The decision date arrives as text
 * with a time part and is shown as day/month/year only. Any exception thrown while binding is
 * passed to MISACommon.handleException rather than crashing the list.
 */
package awardanddiscipline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class AwardDetailAdapter(var context: Context) :
    BaseAdapter2<AwardAndDiscipline, AwardDetailAdapter.AwardDetailViewHolder>() {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): AwardDetailViewHolder {
        val view = inflater.inflate(R.layout.item_award_and_discipline_detail, parent, false)
        return AwardDetailViewHolder(view)
    }

    /**
     * Only the views inside a matched branch are set, so a record whose type matches neither case
     * leaves the row's icon and texts as they already were.
     */
    override fun bindHolder(holder: AwardDetailViewHolder, item: AwardAndDiscipline) {
        try {
            when (item.type) {
                CommonEnum.AwardAndDisciplineType.Award.value -> {
                    holder.itemView.findViewById<ImageView>(ViewIds.icTypeAward).setImageResource(R.drawable.ic_laudatory)

                    // An award with a thSchoolAwardType outside these two values keeps its award
                    // icon, but its date and description are not written.
                    when (item.thSchoolAwardType) {
                        CommonEnum.UnexpectedRewardAndEnOfYearReward.UnexpectedReward.value -> {
                            // The source text must match yyyy-MM-dd'T'HH:mm:ss; for example, a
                            // value with a T and a time after the date becomes just the day, month
                            // and year, split by slashes.
                            holder.itemView.findViewById<TextView>(ViewIds.tvDecisionDate).text = MISACommon.convertDateToString(
                                MISACommon.convertStringToDate(item.decisionDate, "yyyy-MM-dd'T'HH:mm:ss"),
                                "dd/MM/yyyy"
                            )
                            // The award string resource is used as the format pattern, with
                            // item.description as its argument.
                            holder.itemView.findViewById<TextView>(ViewIds.tvDescriptionContent).text = String.format(
                                context.getString(R.string.award),
                                item.description
                            )
                        }

                        CommonEnum.UnexpectedRewardAndEnOfYearReward.EnOfYearReward.value -> {
                            holder.itemView.findViewById<TextView>(ViewIds.tvDecisionDate).text = MISACommon.convertDateToString(
                                MISACommon.convertStringToDate(item.decisionDate, "yyyy-MM-dd'T'HH:mm:ss"),
                                "dd/MM/yyyy"
                            )
                            holder.itemView.findViewById<TextView>(ViewIds.tvDescriptionContent).text = String.format(
                                context.getString(R.string.award),
                                item.description
                            )
                        }
                    }
                }
                // The discipline branch writes the icon, date and text without checking any
                // sub-type.
                CommonEnum.AwardAndDisciplineType.Discipline.value -> {
                    holder.itemView.findViewById<ImageView>(ViewIds.icTypeAward).setImageResource(R.drawable.ic_discipline)
                    holder.itemView.findViewById<TextView>(ViewIds.tvDecisionDate).text = MISACommon.convertDateToString(
                        MISACommon.convertStringToDate(item.decisionDate, "yyyy-MM-dd'T'HH:mm:ss"),
                        "dd/MM/yyyy"
                    )
                    holder.itemView.findViewById<TextView>(ViewIds.tvDescriptionContent).text = String.format(
                        context.getString(R.string.discipline),
                        item.description
                    )
                }
            }
        } catch (e: Exception) {
            // A parse failure lands here after any views set earlier in the branch have already
            // been updated.
            MISACommon.handleException(e)
        }
    }

    class AwardDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
