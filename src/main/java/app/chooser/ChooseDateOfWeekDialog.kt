/*
 * Shows a bottom sheet of Calendar days for a DetailDevice and passes the tapped day back to the
 * caller. The companion create stores the device, the day list, the clone flag, an optional date
 * and the callback. When initViews runs, setupRecyclerView picks the title from those fields and
 * builds a MultiTypeAdapter whose DateItemBinder click runs the callback and then dismisses the
 * sheet. In clone mode the title shows the stored date; otherwise it shows the session text built
 * from the device. The close text view only dismisses.
 */
package app.chooser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.device.borrowed.DateItemBinder
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R
import java.util.Calendar
import java.util.Date

class ChooseDateOfWeekDialog : BaseBottomSheetFragment() {
    private var recyclerView: RecyclerView? = null
    private var closeView: TextView? = null
    private var titleView: TextView? = null
    /**
     * Read only in clone mode, where it is formatted into the title.
     */
    private var selectedDate: Date? = null
    private var dates: ArrayList<Calendar> = ArrayList<Calendar>()
    /**
     * Declared lateinit, so setItem must run before setupRecyclerView; otherwise getItem throws,
     * and the catch there skips building the list.
     */
    private lateinit var item: DetailDevice
    /**
     * Chooses the title: true shows the stored date, false shows the device session.
     */
    private var isCloneMode: Boolean = false

    private var onDateSelected: ((Calendar) -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.dialog_choose_date_of_week

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun initViews(view: View?) {
        try {
            recyclerView = view?.findViewById<RecyclerView>(R.id.rcvData)
            closeView = view?.findViewById<TextView>(R.id.tvClose)
            titleView = view?.findViewById<TextView>(R.id.tvSession)

            setupRecyclerView(view)
            bindCloseListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindCloseListener() {
        closeView?.onClick {
            dismiss()
        }
    }

    fun setupRecyclerView(view: View?) {
        try {
            if (this.getItem() != null) {

                if (isCloneMode) {
                    // The day is written as dd/MM/yyyy and passed through String.format, so the
                    // clone_date resource needs a matching placeholder.
                    val strDate = MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy")
                    titleView?.visibility = View.VISIBLE
                    titleView?.text = String.format(getString(R.string.clone_date), strDate)
                } else {
                    val session = MISACommonV2.buildSession(this.getItem())
                    // When the session is empty or missing, the title is hidden with GONE, so it
                    // takes no space above the list.
                    if (!MISACommon.isNullOrEmpty(session)) {
                        titleView?.visibility = View.VISIBLE
                        titleView?.text =
                            String.format(
                                getString(R.string.title_session_2),
                                session
                            )
                    } else {
                        titleView?.visibility = View.GONE
                    }
                }
            }


            val adapter = MultiTypeAdapter()
            // Each Calendar in dates becomes one row. A tap invokes the callback, which may be
            // null, and then closes the sheet.
            adapter.register(Calendar::class.java, DateItemBinder { item ->
                getOnDateSelected()?.invoke(item)
                dismiss()
            })
            adapter.setItems(dates)

            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = LinearLayoutManager(activity)
        } catch (e: Exception) {
            // Errors here go to MISACommon.handleException instead of being printed, so a failed
            // title or adapter setup leaves the list empty.
            MISACommon.handleException(e)
        }
    }

    fun setItem(item: DetailDevice) {
        this.item = item
    }

    fun getItem(): DetailDevice {
        return item
    }

    fun setDates(dates: ArrayList<Calendar>) {
        this.dates = dates
    }

    fun setOnDateSelected(onDateSelected: ((Calendar) -> Unit)?) {
        this.onDateSelected = onDateSelected
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSelectedDate(date: Date?) {
        this.selectedDate = date
    }

    fun getOnDateSelected(): ((Calendar) -> Unit)? {
        return onDateSelected
    }

    fun setCloneMode(cloneMode: Boolean) {
        isCloneMode = cloneMode
    }

    companion object {
        /**
         * Fills every field that setupRecyclerView reads, including the lateinit item, on a new
         * instance before it is shown.
         */
        fun create(
            obj: DetailDevice,
            listData: ArrayList<Calendar>,
            cloneMode: Boolean,
            date: Date?,
            onDateSelected: ((Calendar) -> Unit)?
        ): ChooseDateOfWeekDialog {
            return ChooseDateOfWeekDialog().apply {
                setDates(listData)
                setItem(obj)
                setSelectedDate(date)
                setCloneMode(cloneMode)
                setOnDateSelected(onDateSelected)
            }
        }
    }
}
