/*
 * Lists SchedulePrimary entries as rows, each carrying a nested list of its lectures. Every row
 * holder owns its own MultiTypeAdapter and lecture list, both built once when the holder is
 * created; bind then replaces the list contents and refreshes the nested adapter. The
 * showDetailedLecture flag applies to all rows. It picks whether lectures use the detailed
 * LectureAdapter layout or the SubjectLectureAdapter layout, which also shows the class.
 */
package schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import typeregistry.FeatureOptionList
import me.drakeet.multitype.MultiTypeAdapter
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.proficientprimary.SchedulePrimary
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class ScheduleAdapter(
    private val context: Context?,
    private val showDetailedLecture: Boolean?
) : BaseAdapter2<SchedulePrimary, ScheduleAdapter.ScheduleViewHolder>() {


    class ScheduleViewHolder(itemView: View, showDetailedLecture: Boolean?) :
        RecyclerView.ViewHolder(itemView) {
        val adapter = MultiTypeAdapter()
        val lectures = FeatureOptionList()

        init {
            // A null flag counts as false, so lectures fall back to SubjectLectureAdapter.
            if (showDetailedLecture != null && showDetailedLecture) {
                adapter.register(Lecture::class.java, LectureAdapter(itemView.context))
            } else {
                adapter.register(Lecture::class.java, SubjectLectureAdapter(itemView.context))
            }
            // The nested adapter is given this list only once; bind changes its contents in place
            // rather than calling setItems again.
            adapter.setItems(lectures)
            itemView.findViewById<RecyclerView>(ViewIds.rvData)?.adapter = adapter
            itemView.findViewById<RecyclerView>(ViewIds.rvData)?.layoutManager =
                LinearLayoutManager(itemView.context)

        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ScheduleViewHolder {
        val view = inflater.inflate(R.layout.item_schedule_primary, parent, false)
        return ScheduleViewHolder(view, showDetailedLecture)
    }

    override fun bind(holder: ScheduleViewHolder, item: SchedulePrimary) {
        // Times other than morning and afternoon leave the label untouched, so a recycled row
        // keeps its old text.
        when (item.time) {
            CommonEnum.EnumTime.Morning.value -> {
                // With a null context the label is set to null text, which leaves it empty.
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionInDay).text =
                    context?.getString(R.string.morning)
            }
            CommonEnum.EnumTime.Afternoon.value -> {
                holder.itemView.findViewById<TextView>(ViewIds.tvSessionInDay).text =
                    context?.getString(R.string.afternoon)
            }
        }

        // The nested list is always cleared, so a row with a null listLecture shows no lectures
        // rather than those of the item the holder showed before.
        holder.lectures.clear()
        item.listLecture?.let {
            holder.lectures.addAll(it)
        }
        // A full refresh is needed because the nested list was changed in place.
        holder.adapter.notifyDataSetChanged()
    }

}
