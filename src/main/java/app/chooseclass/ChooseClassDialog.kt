/*
 * Shows the class list in a bottom sheet, returns one tapped class to the caller's callback, then
 * closes. Callers chain setClasses, setSelectedClass and setOnSelected before loadData runs,
 * because loadData reads classes and selectedClass to set each item's isChoose and to build the
 * adapter. The adapter's row click has already flipped isChoose, so the item handed back has true
 * for a newly picked class and false when the current class is tapped again.
 */
package app.chooseclass

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import vn.com.cyretro.sisap.enties.devicev2.ChooseClassData
import vn.com.cyretro.sisapteacher.R

class ChooseClassDialog : BaseBottomSheetFragment() {

    private var onSelected: ((ChooseClassData?) -> Unit)? = null
    private var adapter: ChooseClassAdapter? = null
    private var classes: ArrayList<ChooseClassData>? = arrayListOf()
    private var selectedClass: ChooseClassData? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_choose_class
    }

    override fun loadData() {
        classes?.forEach {
            it.isChoose = it.classID == selectedClass?.classID
        }

        // Example: if class 5 was selected and is tapped, the row flips its flag from true to
        // false and this check keeps it false. Tapping class 7 leaves its flag true.
        adapter = ChooseClassAdapter(context) {
            if (it?.classID == selectedClass?.classID) {
                it?.isChoose = false
            }

            onSelected?.let { callback -> callback(it) }
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rvDataTeacher).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter?.items = classes
        requireView().findViewById<RecyclerView>(R.id.rvDataTeacher).adapter = adapter

        updateEmptyState()
        setupViews()
    }

    override fun initViews(view: View) {

    }

    /**
     * When items is null or empty the no-data layout is shown, and the list is shown otherwise.
     */
    fun updateEmptyState() {
        if ((adapter?.items?.size ?: 0) > 0) {
            requireView().findViewById<LinearLayout>(R.id.lnNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvDataTeacher).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lnNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvDataTeacher).visibility = View.GONE
        }
    }

    fun setupViews() {
    }

    fun setOnSelected(callback: ((ChooseClassData?) -> Unit)?) = apply {
        onSelected = callback
    }

    /**
     * Only an item already marked as chosen is kept, so a null or unmarked item leaves the earlier
     * selection in place.
     */
    fun setSelectedClass(data: ChooseClassData?) = apply {
        if (data?.isChoose == true) {
            selectedClass = data
        }
    }

    fun setClasses(classList: ArrayList<ChooseClassData>?) = apply {
        classes = classList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
