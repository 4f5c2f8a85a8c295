/*
 * Shows a bottom sheet that lists ChooseBorrowedTime entries and hands the tapped entry back to
 * the caller. The companion create stores the list and the callback on a new instance. When
 * initViews runs, it looks up the views and calls setupRecyclerView. That method builds a
 * MultiTypeAdapter over listData, with a BorrowedTimeItemBinder whose click handler runs the
 * callback and then dismisses the sheet. The close text view dismisses the sheet without calling
 * the callback.
 */
package app.chooser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.device.borrowed.BorrowedTimeItemBinder
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.ChooseBorrowedTime
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class ChooseBorrowedTimeDialog : BaseBottomSheetFragment() {
    private var recyclerView: RecyclerView? = null
    private var closeView: TextView? = null
    private var titleView: TextView? = null

    /**
     * Read only when setupRecyclerView builds the adapter, so setListData must be called before
     * the views are initialised, as create does.
     */
    private var listData: ArrayList<ChooseBorrowedTime> = ArrayList<ChooseBorrowedTime>()
    private var onItemSelected: ((ChooseBorrowedTime) -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.dialog_choose_borrowed_time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets DialogStyle as the theme of the sheet; this is done in onCreate because setStyle
        // has to run before the dialog is created.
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
            titleView?.visibility = View.VISIBLE
            titleView?.text = getString(R.string.choose_borrowed_time)

            val adapter = MultiTypeAdapter()
            adapter.register(ChooseBorrowedTime::class.java, BorrowedTimeItemBinder { item ->
                getOnItemSelected()?.invoke(item)
                dismiss()
            })
            adapter.setItems(listData)

            recyclerView?.adapter = adapter
            // With no orientation given, the entries are laid out as a vertical list.
            recyclerView?.layoutManager = LinearLayoutManager(activity)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun getOnItemSelected(): ((ChooseBorrowedTime) -> Unit)? {
        return onItemSelected
    }

    fun setListData(listData: ArrayList<ChooseBorrowedTime>) {
        this.listData = listData
    }

    fun setOnItemSelected(onItemSelected: ((ChooseBorrowedTime) -> Unit)?) {
        this.onItemSelected = onItemSelected
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets the list and the callback on a fresh instance, so both are in place before the
         * views are initialised.
         */
        fun create(
            listData: ArrayList<ChooseBorrowedTime>,
            onItemSelected: ((ChooseBorrowedTime) -> Unit)?
        ): ChooseBorrowedTimeDialog {
            return ChooseBorrowedTimeDialog().apply {
                setListData(listData)
                setOnItemSelected(onItemSelected)
            }
        }
    }
}
