/*
 * Binds feature menu entries to rows of icon, label and "new" badge, and hands the tapped entry to
 * the listener. The icon is chosen by the entry's type, but from one of two tables picked by
 * schoolLevel: level 3 uses one set of types and every other level uses another. The types device,
 * statistic and feedBack appear in both tables with the same drawable. For a type that is not
 * listed for its level, bindViewHolder sets no image.
 */
package app.preschool.classspinner

import adapter.BaseAdapter2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import kotlinx.android.synthetic.main.item_feature_option.view.*
import vn.com.cyretro.sisap.enties.teacher.FeatureOption
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class FeatureOptionAdapter(private val callBack: OnFeatureClickListener) :
    BaseAdapter2<FeatureOption, FeatureOptionAdapter.FeatureViewHolder>() {

    /**
     * Receives the whole FeatureOption, so the receiver can branch on its type, level or other
     * fields itself.
     */
    interface OnFeatureClickListener {
        fun onFeatureSelected(feature: FeatureOption)
    }

    class FeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeatureViewHolder {
        val itemView = inflater.inflate(R.layout.item_feature_option, parent, false)
        return FeatureViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: FeatureViewHolder, item: FeatureOption) {
        // Only schoolLevel 3 takes this table, and any other value falls to the else branch. For
        // example, an item with schoolLevel 3 and type scoreBook gets ic_teacher_score_new, while
        // the same type at level 2 matches no branch below and gets no image set.
        if (item.schoolLevel == 3) {
            when (item.type) {
                CommonEnum.TypeFeatureOption.scoreBook.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_score_new)
                }

                CommonEnum.TypeFeatureOption.homeroomBook.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_book_new)
                }

                CommonEnum.TypeFeatureOption.device.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_device_new)
                }

                CommonEnum.TypeFeatureOption.statistic.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_statistic_new)
                }

                CommonEnum.TypeFeatureOption.roomAndHome.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_room_new)
                }

                CommonEnum.TypeFeatureOption.schedule.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_schedule_new)
                }
                CommonEnum.TypeFeatureOption.feedBack.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_suggestion_v4)
                }
            }
        } else {
            // Here scoreBook, homeroomBook, roomAndHome and schedule have no branch. diligence,
            // comment, childGoClass, reminder, lookBackSchoolYear and health appear only in this
            // table.
            when (item.type) {
                CommonEnum.TypeFeatureOption.diligence.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_attendence_new)
                }

                CommonEnum.TypeFeatureOption.comment.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_comment_new)
                }

                CommonEnum.TypeFeatureOption.device.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_device_new)
                }

                CommonEnum.TypeFeatureOption.statistic.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_statistic_new)
                }

                CommonEnum.TypeFeatureOption.childGoClass.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_teacher_child_go_school_new)
                }

                CommonEnum.TypeFeatureOption.reminder.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_reminder_teacher)
                }
                CommonEnum.TypeFeatureOption.feedBack.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_suggestion_v4)
                }
                CommonEnum.TypeFeatureOption.lookBackSchoolYear.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_look_back)
                }
                CommonEnum.TypeFeatureOption.health.value -> {
                    holder.itemView.ivImage.setImageResource(R.drawable.ic_menu_health)
                }
            }
        }
        // The label and badge are set for every entry, whether or not its type matched an icon
        // branch above.
        holder.itemView.tvContent.text = item.content
        // GONE rather than INVISIBLE, so an entry that is not new gives up the badge's space in
        // the layout.
        holder.itemView.ivNew.visibility = if (item.isNew) View.VISIBLE else View.GONE
        // The listener captures this item, so each bind replaces the click target with the entry
        // now shown in the row.
        holder.itemView.setOnClickListener {
            onFeatureClicked(item, it)
        }
    }

    /**
     * Takes the tapped view as well as the entry. The view goes only to disableTemporarily, and
     * the entry only to the listener.
     */
    private fun onFeatureClicked(item: FeatureOption, view: View) {
        // Called on the row before the listener runs, so its effect on the view is in place before
        // the listener's work begins.
        view.disableTemporarily()
        callBack.onFeatureSelected(item)
    }
}
