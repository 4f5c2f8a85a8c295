/*
 * Shows registration-history rows, each with a session label and a nested vertical list of the
 * employees in that registration. Every HistoryViewHolder owns a MultiTypeAdapter that has
 * EmployeeAdapter registered for EmployeeTeacher and is backed by a FeatureOptionList.
 * onBindViewHolder refills that list in place. A tap on an employee goes from EmployeeAdapter,
 * through an anonymous listener in the holder, to the HistoryClickListener given to this adapter.
 */
package borrow.history

import android.annotation.SuppressLint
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

import vn.com.cyretro.sisap.enties.devicev2.EmployeeTeacher
import vn.com.cyretro.sisap.enties.devicev2.GetEmployeeRegistrationEquipmentInDayResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class HistoryBorrowedAdapter constructor(var listener: HistoryClickListener) : BaseAdapter2<GetEmployeeRegistrationEquipmentInDayResponse, HistoryBorrowedAdapter.HistoryViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HistoryViewHolder, item: GetEmployeeRegistrationEquipmentInDayResponse) {
        try {
            // Long-term rows read "Dài hạn - <from> - <to>", with each date parsed from the
            // "yyyy-MM-dd'T'HH:mm:ss" pattern and printed as "dd/MM/yyyy". A null date leaves its
            // part empty, so a null ToDate yields "Dài hạn - <from> - ".
            if (item.borrowedLongTermType == CommonEnum.TypeBorrowedLongTerm.longTerm.getValue()){
                holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                        "Dài hạn - " + (if (item.FromDate != null) MISACommon.convertDateToString(
                                MISACommon.convertStringToDate(
                                        item!!.FromDate,
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                ),
                                "dd/MM/yyyy"
                        ) else "")+" - "+(if (item.ToDate != null) MISACommon.convertDateToString(
                        MISACommon.convertStringToDate(
                                item!!.ToDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                        ),
                        "dd/MM/yyyy"
                ) else "")
            } else {
                // Other rows show the lesson name, or the no_select_lession string when it is null
                // or empty.
                if (!MISACommon.isNullOrEmpty(item.lessonName)) {
                    holder.itemView.findViewById<TextView>(ViewIds.tvSession).text = item.lessonName
                } else {
                    holder.itemView.findViewById<TextView>(ViewIds.tvSession).text =
                            holder.itemView.context.getString(R.string.no_select_lession)
                }
            }
            // The shared list is cleared before refilling, so employees left over from an earlier
            // bind of this recycled holder are replaced. notifyDataSetChanged is required because
            // the list is changed in place behind the nested adapter.
            if (item.employeeInfo != null && (item.employeeInfo?.size ?: 0) > 0) {
                holder.historyDelegate.clear()
                holder.historyDelegate.addAll(item.employeeInfo ?: arrayListOf())
                holder.adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any exception thrown while binding goes to handleException, and the row keeps
            // whatever text was already set.
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HistoryViewHolder {
        val view = inflater.inflate(R.layout.item_history_borrowed, parent, false)
        return HistoryViewHolder(view, listener)
    }

    /**
     * The nested adapter and its RecyclerView wiring are built once per holder in init, so
     * recycling only changes the contents of the list.
     */
    class HistoryViewHolder constructor(itemView: View, var listener: HistoryClickListener) : RecyclerView.ViewHolder(itemView) {
        /**
         * setItems receives this very instance, so binding must mutate it with clear and addAll.
         * Giving the var a new list would leave the nested adapter showing the old one.
         */
        var historyDelegate = FeatureOptionList()
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(EmployeeTeacher::class.java, EmployeeAdapter(object : EmployeeAdapter.EmployeeClickListener {
                override fun onEmployeeSelected(item: EmployeeTeacher) {
                    listener.onEmployeeSelected(item)
                }
            }))
            adapter.setItems(historyDelegate)
            itemView.findViewById<RecyclerView>(ViewIds.rvDataHistory).also {
                it.adapter = adapter
                // The nested list lays out vertically and is not reversed.
                it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    interface HistoryClickListener {
        fun onEmployeeSelected(item: EmployeeTeacher)
    }
}
