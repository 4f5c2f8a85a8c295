/*
 * Shows a searchable bottom-sheet list of employees and returns the one the user picks. The caller
 * chains setOnSelected, setSelectedEmployee and setEmployees before the sheet loads. loadData then
 * pre-marks the matching employee, builds an EmployeeAdapter over the full list, and wires up the
 * search box and buttons. The choice lives in each Employee's isChoose flag. findChosenEmployee
 * reads it back from whatever list the adapter currently shows, both after a row tap and on Done.
 */
package app.employee.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class TeacherChooseDialog : BaseBottomSheetFragment() {

    /**
     * These fields are set through the chained setters, which return this so they can be called in
     * one expression before the sheet is shown. employees stays the full source list, while the
     * adapter holds the filtered one.
     */
    private var onSelected: ((Employee) -> Unit)? = null
    private var selectedEmployee: Employee? = null
    private var employees: List<Employee>? = arrayListOf()
    private var adapter: EmployeeAdapter? = null


    fun setOnSelected(onSelected: ((Employee) -> Unit)?): TeacherChooseDialog {
        this.onSelected = onSelected
        return this
    }

    fun setSelectedEmployee(selectedEmployee: Employee?): TeacherChooseDialog {
        this.selectedEmployee = selectedEmployee
        return this
    }

    fun setEmployees(employees: List<Employee>?): TeacherChooseDialog {
        this.employees = employees
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_choose_teacher

    override fun initViews(view: View?) {

    }

    /**
     * This uses requireView, which throws unless the fragment's view exists, so it must run after
     * the layout is created. IDs are compared with the String? equals extension. With selected ID
     * "T2", employees T1, T2, T3 become false, true, false. With no selected employee, only
     * employees whose ID is null are marked.
     */
    override fun loadData() {
        // Mark the currently selected teacher as chosen
        employees?.forEach { emp ->
            emp.isChoose = selectedEmployee?.employeeID.equals(emp.employeeID)
        }
        // On a tap, every other item is unmarked and redrawn. Then the first item still marked in
        // the adapter's list is delivered and the sheet closes. This callback does not set the
        // tapped item's own flag.
        adapter = EmployeeAdapter(context) { _, position ->
            // Keep only the tapped item chosen and refresh the others
            adapter?.notifyItemChanged(position)
            adapter?.items?.forEachIndexed { index, employee ->
                if (employee != null && index != position) {
                    employee.isChoose = false
                    adapter?.notifyItemChanged(index)
                }
            }

            findChosenEmployee()?.let {
                onSelected?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        // Items are set before the adapter is attached and before updateEmptyState, because
        // updateEmptyState reads adapter.items to decide what to show.
        adapter?.setItems(employees)
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter = adapter
        updateEmptyState()
        setupListeners()
    }

    private fun updateEmptyState() {
        // A null adapter or null list counts as empty, so the no-data layout is shown instead of
        // an empty RecyclerView.
        val isEmpty = (adapter?.items?.size ?: 0) <= 0
        if (isEmpty) {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        requireView().findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (requireView().findViewById<EditText>(ViewIds.etSearch).text?.isEmpty() == false) {
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility =
                        View.VISIBLE
                    // Filtering always starts from the full employees list, not the previous
                    // result, so deleting characters widens the match again. Both the name and the
                    // query go through replaceUnicodeHasCapital and are upper-cased, so a
                    // difference in case does not block a match. A null name is compared as empty
                    // text.
                    val newList = employees?.filter {
                        MISACommon.replaceUnicodeHasCapital(it.fullName ?: "").toUpperCase().contains(
                            MISACommon.replaceUnicodeHasCapital(
                                requireView().findViewById<EditText>(ViewIds.etSearch).text.toString()
                            ).toUpperCase()
                        )
                    }
                    adapter?.setItems(newList)
                }
                else{
                    // An empty query restores the full list and hides the clear button.
                    adapter?.setItems(employees)
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility =
                        View.GONE
                }
                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter?.notifyDataSetChanged()
                updateEmptyState()
            }
        })
        // Cancel closes the sheet without calling onSelected.
        requireView().findViewById<TextView>(ViewIds.tvCancel).onClick {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(ViewIds.tvDone).onClick {
            // Done delivers the chosen employee only if it is in the list currently shown. If the
            // search has filtered it out, the sheet simply closes with no callback.
            findChosenEmployee()?.let {
                onSelected?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(ViewIds.ivClearText).setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty query, which restores the
            // full list and refreshes the empty state.
            requireView().findViewById<EditText>(ViewIds.etSearch).text.clear()
            requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
        }


    }

    /**
     * Returns the first marked item in the adapter's current items. Returns null when no item is
     * marked or the adapter has not been built yet.
     */
    private fun findChosenEmployee(): Employee? {
        adapter?.items?.forEach { employee ->
            if (employee.isChoose) return employee
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
