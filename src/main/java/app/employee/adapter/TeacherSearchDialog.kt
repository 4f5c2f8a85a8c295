/*
 * Shows the same searchable employee sheet as the choose dialog, but built on TeacherAdapter, and
 * it closes on the first row tap. It has no Done or Cancel handling. Callers chain the setters,
 * and loadData pre-marks the current employee so its checkbox starts checked. The adapter's
 * callback forwards the tapped item, which may be null, straight to onSelected and then dismisses.
 */
package app.employee.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class TeacherSearchDialog : BaseBottomSheetFragment() {
    /**
     * onSelected accepts null because TeacherAdapter passes its bound item through unchanged.
     */
    private var onSelected: ((Employee?) -> Unit)? = null
    private var selectedEmployee: Employee? = null
    private var employees: ArrayList<Employee>? = arrayListOf()
    private var adapter: TeacherAdapter? = null

    fun setOnSelected(onSelected: ((Employee?) -> Unit)?): TeacherSearchDialog {
        this.onSelected = onSelected
        return this
    }

    fun setSelectedEmployee(selectedEmployee: Employee?): TeacherSearchDialog {
        this.selectedEmployee = selectedEmployee
        return this
    }

    fun setEmployees(employees: ArrayList<Employee>?): TeacherSearchDialog {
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
     * This uses the same ID match as the choose dialog: with no selected employee, only entries
     * with a null ID are marked. Marks set here stay on the caller's Employee objects after the
     * sheet closes, since nothing in this class clears them.
     */
    override fun loadData() {
        // Mark the currently selected teacher as chosen
        employees?.forEach { emp ->
            emp.isChoose = selectedEmployee?.employeeID.equals(emp.employeeID)
        }
        // A single tap both selects and closes. This uses plain dismiss, whereas the choose dialog
        // uses dismissAllowingStateLoss.
        adapter = TeacherAdapter(context) { item ->
            onSelected?.invoke(item)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        // The list is set before the adapter is attached and before updateEmptyState reads it.
        adapter?.setItems(employees)
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter = adapter
        updateEmptyState()
        setupSearch()
    }

    private fun updateEmptyState() {
        // A null adapter or null list counts as empty and shows the no-data layout.
        val isEmpty = (adapter?.items?.size ?: 0) <= 0
        if (isEmpty) {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.VISIBLE
        }
    }

    private fun setupSearch() {
        requireView().findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (requireView().findViewById<EditText>(ViewIds.etSearch).text?.isEmpty() == false) {
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility =
                        View.VISIBLE
                    // Each change re-filters the full employees list, passing both name and query
                    // through replaceUnicodeHasCapital and upper-casing them. For example, the
                    // query "an" and the name "An" both become upper case and match. A null name
                    // is compared as empty text.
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
                    adapter?.setItems(employees)
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility =
                        View.GONE
                }
                // The whole list is refreshed because setItems may have swapped in an entirely
                // different list.
                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter?.notifyDataSetChanged()
                updateEmptyState()
            }
        })
        requireView().findViewById<ImageView>(ViewIds.ivClearText).setOnClickListener {
            // Clearing the text triggers afterTextChanged, which restores the full list and
            // updates the empty state.
            requireView().findViewById<EditText>(ViewIds.etSearch).text.clear()
            requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
