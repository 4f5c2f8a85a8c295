/*
 * Shows each long-term borrowing entry as a list row. It works out the borrowing period from the
 * chosen time type, writes that period back into the entry, and passes row taps to an
 * ItemActionListener. bind fills the row's text, edit lock and role-based visibility, then hands
 * the entry to the ViewHolder, which loads the entry's devices into a nested list. The ViewHolder
 * builds its nested adapter once and keeps the last bound entry, so a device's delete dialog edits
 * whichever entry the row currently shows. Because bind sets startDate and endDate on the entry,
 * the listener sees the derived period once a row has been bound.
 */
package borrowedlongterm

import adapter.BaseAdapter2
import me.drakeet.multitype.MultiTypeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.disableTemporarily
import kotlinx.android.synthetic.main.item_borrowed_long_term.view.*
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder.ItemDetailDeviceEducationBinder
import vn.com.cyretro.sisapteacher.R

/**
 * callback receives every row tap together with the tapped entry and the holder's adapter position
 * at the time of the tap.
 */
class BorrowedLongTermAdapter(
    private var viewType: Int,
    private val context: Context,
    private var callback: ItemActionListener
) : BaseAdapter2<BorrowedLongTerm, BorrowedLongTermAdapter.ViewHolder>() {
    /**
     * Fills the borrowed time, start and return fields by one of four branches on
     * chooseBorrowedTime.typeTime: by semester, whole year, by month, or any other type. The first
     * three branches derive the dates and store them on the entry. The last only displays dates
     * already stored on it.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder, item: BorrowedLongTerm) {
        holder.itemView.apply {
            var startDate: String?
            var endDate: String?

            if (item.chooseBorrowedTime?.typeTime ==
                CommonEnum.TypeBorrowedTime.bySemester.value
            ) {
                // The fields are cleared first, so nothing is shown when no semester is chosen or
                // no semester dates exist for the school year.
                tvBorrowedTime.text = ""
                tvBorrowedDay.text = ""
                tvBorrowedReturn.text = ""
                // Without a chosen semester only the cleared fields remain, and the entry's dates
                // are left unchanged.
                if (item.chooseSemester != null) {
                    tvBorrowedTime.text = item.chooseSemester?.targetName
                    // Semester dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
                    // reformatted as dd/MM/yyyy for display. The text drops the time part, but the
                    // Date objects written to the entry keep it.
                    if (MISACommon.getSemesterDateBySchoolYear() != null) {
                        val semester = MISACommon.getSemesterDateBySchoolYear()
                        val semesterIStart =
                            MISACommon.convertStringToDate(
                                semester.semesterIStartDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        val semesterIEnd =
                            MISACommon.convertStringToDate(
                                semester.semesterIEndDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        val semesterIIStart =
                            MISACommon.convertStringToDate(
                                semester.semesterIIStartDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        val semesterIIEnd =
                            MISACommon.convertStringToDate(
                                semester.semesterIIEndDate,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )

                        val semesterIStartStr =
                            MISACommon.convertDateToString(
                                semesterIStart,
                                "dd/MM/yyyy"
                            )
                        val semesterIIStartStr =
                            MISACommon.convertDateToString(
                                semesterIIStart,
                                "dd/MM/yyyy"
                            )
                        val semesterIIEndStr =
                            MISACommon.convertDateToString(
                                semesterIIEnd,
                                "dd/MM/yyyy"
                            )
                        val semesterIEndStr =
                            MISACommon.convertDateToString(semesterIEnd, "dd/MM/yyyy")

                        if (item.chooseSemester?.targetID ==
                            CommonEnum.SemesterHightSchool.SemesterI.value
                        ) {
                            item?.startDate = semesterIStart
                            item?.endDate = semesterIEnd
                            startDate = semesterIStartStr
                            endDate = semesterIEndStr
                            tvBorrowedDay.text = startDate
                            tvBorrowedReturn.text = endDate
                        } else {
                            item?.startDate = semesterIIStart
                            item?.endDate = semesterIIEnd
                            startDate = semesterIIStartStr
                            endDate = semesterIIEndStr
                            tvBorrowedDay.text = startDate
                            tvBorrowedReturn.text = endDate
                        }
                    }
                }
            } else if (item.chooseBorrowedTime?.typeTime ==
                CommonEnum.TypeBorrowedTime.allYear.value
            ) {
                tvBorrowedTime.text = item.chooseBorrowedTime?.nameTime
                if (MISACommon.getSemesterDateBySchoolYear() != null) {
                    val semester = MISACommon.getSemesterDateBySchoolYear()
                    val semesterIStart =
                        MISACommon.convertStringToDate(
                            semester.semesterIStartDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    val semesterIIEnd = MISACommon.convertStringToDate(
                        semester.semesterIIEndDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    val semesterIStartStr =
                        MISACommon.convertDateToString(
                            semesterIStart,
                            "dd/MM/yyyy"
                        )
                    // Despite its name, this holds the end of semester II, so the return field
                    // shows the end of the second semester.
                    val semesterIEndStr =
                        MISACommon.convertDateToString(semesterIIEnd, "dd/MM/yyyy")

                    startDate = semesterIStartStr
                    endDate = semesterIEndStr
                    tvBorrowedDay.text = startDate
                    tvBorrowedReturn.text = endDate
                    item?.startDate = semesterIStart
                    item?.endDate = semesterIIEnd
                }
            } else if (item.chooseBorrowedTime?.typeTime ==
                CommonEnum.TypeBorrowedTime.byMonth.value
            ) {
                // dateToMonth.monthName is parsed with the same timestamp pattern. Formatting it
                // with MM/yyyy keeps only month and year for the label after the fixed prefix.
                val monthDate =
                    MISACommon.convertStringToDate(item.dateToMonth?.monthName, "yyyy-MM-dd'T'HH:mm:ss")
                val monthStr =
                    MISACommon.convertDateToString(
                        monthDate,
                        "MM/yyyy"
                    )
                tvBorrowedTime.text = "Tháng ".plus(monthStr)
                // The period comes from the month helpers applied to the parsed date. Those Dates
                // are written to the entry, so the listener works with the same range that is
                // shown.
                val firstMonthDate = MISACommon.getFirstDayOfMonthToDate(monthDate)
                val endMonthDate = MISACommon.getLastDayOfMonthToDate(monthDate)
                startDate = MISACommon.convertDateToString(firstMonthDate, "dd/MM/yyyy")
                endDate = MISACommon.convertDateToString(endMonthDate, "dd/MM/yyyy")
                item?.startDate = firstMonthDate
                item?.endDate = endMonthDate
                tvBorrowedDay.text = startDate
                tvBorrowedReturn.text = endDate
            } else {
                // Any other type, including a null chooseBorrowedTime, shows the entry's own name
                // and dates without deriving anything.
                tvBorrowedTime.text = item.chooseBorrowedTime?.nameTime
                // A null date clears the text view, so it does not show a value from a recycled
                // row.
                if (item.startDate != null) {
                    startDate = MISACommon.convertDateToString(item.startDate, "dd/MM/yyyy")
                    tvBorrowedDay.text = startDate
                } else {
                    tvBorrowedDay.text = ""
                }
                if (item.endDate != null) {
                    endDate = MISACommon.convertDateToString(item.endDate, "dd/MM/yyyy")

                    tvBorrowedReturn.text = endDate
                } else {
                    tvBorrowedReturn.text = ""
                }
            }

            // check phân quyền cho với role thiết bị giáo dục / hiệu trưởng và giám thị
            if (MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")) {
                // The cached role flag is read on every bind, so a change takes effect as rows are
                // rebound. When it is true, the lesson view is hidden.
                viewLesson.visibility = View.GONE
            } else {
                viewLesson.visibility = View.VISIBLE
            }

            // The subject row is shown for every entry, whatever the time type or role.
            lnSubject.visibility = View.VISIBLE

            // The subject name appears only when subject.isChoose is exactly true. False, null, or
            // a null subject clears the text.
            if (item.subject?.isChoose == true) {
                tvSubjectName.text = item.subject?.subjectName
            } else {
                tvSubjectName.text = ""
            }

            // check cho trường hợp sửa enable
            if (item.isEdit == true) {
                // An entry being edited locks the time and start-day rows: they are disabled,
                // greyed and lose their icons. The return and subject rows stay enabled.
                lnBorrowedTime.isEnabled = false
                lnBorrowedDay.isEnabled = false
                lnBorrowedDay.setBackgroundColor(context.resources.getColor(R.color.colorBackGround))
                lnBorrowedTime.setBackgroundColor(context.resources.getColor(R.color.colorBackGround))
                ivBorrowedDay.visibility = View.INVISIBLE
                ivBorrowedTime.visibility = View.INVISIBLE
            } else {
                // Every property changed in the edit branch is restored here, because recycled
                // rows may have shown an edited entry before.
                lnBorrowedTime.isEnabled = true
                lnBorrowedDay.isEnabled = true
                ivBorrowedDay.visibility = View.VISIBLE
                ivBorrowedTime.visibility = View.VISIBLE
                lnBorrowedDay.setBackgroundColor(context.resources.getColor(R.color.white))
                lnBorrowedTime.setBackgroundColor(context.resources.getColor(R.color.white))
            }

            // Hands the entry to the ViewHolder, which remembers it for the device delete dialog
            // and refills the nested device list.
            holder.bind(item)
            // click với các item
            tvSelectDevice.setOnClickListener {
                it.disableTemporarily()
                callback.onSelectDeviceClick(item, holder.adapterPosition)
            }

            lnBorrowedTime.setOnClickListener {
                callback.onBorrowTimeClick(item, holder.adapterPosition)
            }

            lnBorrowedDay.setOnClickListener {
                callback.onBorrowDayClick(item, holder.adapterPosition)
            }

            lnBorrowedReturn.setOnClickListener {
                callback.onBorrowReturnClick(item, holder.adapterPosition)
            }
            lnSubject.setOnClickListener {
                callback.onSubjectClick(item, holder.adapterPosition)
            }
        }
    }

    /**
     * Rows are inflated without attaching to the parent, since RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_borrowed_long_term, parent, false))
    }

    /**
     * Actions
     */
    interface ItemActionListener {
        /**
         * @param position position item
         */
        fun onSelectDeviceClick(item: BorrowedLongTerm, position: Int)

        fun onBorrowTimeClick(item: BorrowedLongTerm, position: Int)

        fun onBorrowDayClick(item: BorrowedLongTerm, position: Int)

        fun onBorrowReturnClick(item: BorrowedLongTerm, position: Int)

        /**
         * Like the other callbacks, this receives the entry and the holder's adapter position at
         * tap time.
         */
        fun onSubjectClick(item: BorrowedLongTerm, position: Int)
    }

    /**
     * ViewHolder for [BorrowedLongTerm].
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created once per holder in init and reused across binds. Only its items change.
         */
        private var deviceAdapter: MultiTypeAdapter? = null
        /**
         * The last bound entry. The delete dialog reads this field only when confirmed, so it
         * edits the entry the row shows at that moment, not the one shown when the holder was
         * built.
         */
        private var item: BorrowedLongTerm? = null

        init {
            /*
            * khởi tạo adapter cho list thiết bị
            */
            itemView.rvDataDevice.setHasFixedSize(false)
            // Nested scrolling is turned off so the outer list handles scrolling for the device
            // rows.
            itemView.rvDataDevice.layoutManager = LinearLayoutManager(itemView.context)
            itemView.rvDataDevice.isNestedScrollingEnabled = false
            deviceAdapter = MultiTypeAdapter()
            // Devices are rendered by ItemDetailDeviceEducationBinder. Its callback gets the
            // device row's holder and the device, and opens a confirmation dialog before any
            // removal. The message formats the device's categoryName into a string resource and
            // parses it as HTML, so markup in that resource is rendered.
            deviceAdapter?.register(
                Device::class.java,
                ItemDetailDeviceEducationBinder(
                    itemView.context
                ) { itemdevice, device ->
                    /**
                     * show dialog confrim delete device
                     */
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(itemView.context)
                            .setTitle(itemView.context.getString(R.string.delete_device))
                            .setMessage(
                                Html.fromHtml(
                                    String.format(
                                        itemView.context.getString(R.string.confirm_delete_device),
                                        device.categoryName
                                    )
                                )
                            )
                            .setPositiveButton(
                                itemView.context.getString(R.string.Yes)
                            ) { dialog: DialogInterface, which: Int ->
                                val listNew = item?.listDevice
                                // The device is looked up by equipmentID in the current entry's
                                // list rather than by its row position.
                                val indexCurrent: Int?
                                indexCurrent = listNew?.indexOfFirst {
                                    it.equipmentID.equals(device.equipmentID)
                                }
                                deviceAdapter?.notifyItemRemoved(itemdevice.adapterPosition)
                                if (indexCurrent != null) {
                                    item?.listDevice?.removeAt(indexCurrent)
                                }
                                // When the last device is removed, the separator line is shown
                                // again, matching the rule bind applies.
                                if (item?.listDevice?.isEmpty() == true) {
                                    itemView.viewLine.visibility = View.VISIBLE
                                }
                                dialog.dismiss()
                            }
                            .setNegativeButton(itemView.context.getString(R.string.cancel2)) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                            }
                    builder.show()
                })
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        }

        /**
         * @param data data for item borrowed
         */
        fun bind(data: BorrowedLongTerm) {
            // Storing the entry first lets the dialog callbacks created in init act on it.
            item = data
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
            item = data

            /**
             * hiển thị đường line khi chưa có list thiết bị
             */
            if (data.listDevice.size > 0) {
                // The separator line shows only while the entry has no devices.
                itemView.viewLine.visibility = View.GONE
            } else {
                itemView.viewLine.visibility = View.VISIBLE
            }
            /**
             * load data cho adapter device trong list
             */
            deviceAdapter?.setItems(data.listDevice)
            // The nested list's items are replaced, then the adapter is attached again on every
            // bind.
            itemView.rvDataDevice.adapter = deviceAdapter
        }
    }
}
