/*
 * Bottom-sheet dialog where the user ticks states, departments and employees and then hands the
 * three lists back to a caller. The caller sets it up with chained setters before it is shown.
 * loadData shows or hides the department and state sections by filterType, builds each list with
 * its adapter, and wires the listeners. Choices are kept in each item's isChoose flag, which the
 * adapters, the select-all checkboxes and the search all write directly. This means the lists
 * passed to the callback already carry the selection, and searching only narrows what the employee
 * adapter shows.
 */
package app.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.devicev2.StateData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import java.util.Locale

class OfficerFilterDialog : BaseBottomSheetFragment() {
    private var teacherAdapter: TeacherAdapter? = null
    private var stateAdapter: StateAdapter? = null
    private var departmentAdapter: DepartmentAdapter? = null
    /**
     * A value of 1 hides the department section and makes setDepartments ignore its input. A value
     * of 2 hides the state section. Any other value, including null, shows both sections.
     */
    private var filterType: Int? = null
    /**
     * Receives the same list instances given to the setters, with their flags changed in place,
     * not copies.
     */
    private var callback: ((ArrayList<StateData>?, ArrayList<DepartmentData>?, ArrayList<Employee>?) -> Unit)? = null

    /**
     * These default to empty lists, so a section still works when its setter is never called. A
     * setter can still replace a list with null.
     */
    private var states: ArrayList<StateData>? = ArrayList()
    private var departments: ArrayList<DepartmentData>? = ArrayList()
    private var employees: ArrayList<Employee>? = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_filter_officers_device
    }

    override fun initViews(view: View) {}

    override fun loadData() {
        // When filterType is 1, setupDepartmentList is skipped and departmentAdapter stays null,
        // so the department select-all handlers only change the flags.
        if (filterType == 1) {
            requireView().findViewById<LinearLayout>(ViewIds.lnDepartment).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvDepartment).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.viewDepartment).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnDepartment).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvDepartment).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.viewDepartment).visibility = View.VISIBLE
            setupDepartmentList()
        }

        if (filterType == 2) {
            requireView().findViewById<LinearLayout>(ViewIds.llStatus).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvState).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.viewStatus).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llStatus).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvState).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.viewStatus).visibility = View.VISIBLE
            setupStateList()
        }
        setupTeacherList()

        // Listeners are wired last, after every list has been configured.
        setupListeners()
    }

    fun setupTeacherList() {
        // After each item change, the select-all box is rechecked: it is ticked only when every
        // employee is chosen. For example, with 3 of 4 chosen it is unticked. all() on an empty
        // list returns true. employees must be non-null when an item reports.
        teacherAdapter = TeacherAdapter(requireContext()) { _ ->
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).setChecked(employees!!.all { it.isChoose }, true)
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvTeacher).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvTeacher).adapter = teacherAdapter
        teacherAdapter?.setItems(employees)
    }

    fun setupListeners() {
        requireView().findViewById<TextView>(ViewIds.tvCancel).setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed first, and then the three lists, with their isChoose flags, are
        // passed to the callback.
        requireView().findViewById<TextView>(ViewIds.tvSelect).setOnClickListener {
            dismiss()
            callback?.invoke(states, departments, employees)
        }
        // Tapping the row flips the select-all box and copies its new state onto every employee,
        // including those hidden by the current search. notifyDataSetChanged then redraws the rows
        // so they show the new flags.
        requireView().findViewById<LinearLayout>(ViewIds.lnAllTeacher).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).isChecked(), true)
            employees?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).isChecked()
            }
            teacherAdapter?.notifyDataSetChanged()
        }

        // A tap on the box itself goes through the same toggle-and-copy steps as a tap on its row.
        requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).isChecked(), true)
            employees?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllTeacher).isChecked()
            }
            teacherAdapter?.notifyDataSetChanged()
        }

        // Same select-all pattern for departments. When departmentAdapter is null, only the flags
        // change.
        requireView().findViewById<LinearLayout>(ViewIds.lnAllDepartment).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).isChecked(), true)
            departments?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).isChecked()
            }
            departmentAdapter?.notifyDataSetChanged()
        }

        requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).isChecked(), true)
            departments?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).isChecked()
            }
            departmentAdapter?.notifyDataSetChanged()
        }

        // Same select-all pattern for states, applied to the states list and its adapter.
        requireView().findViewById<LinearLayout>(ViewIds.lnAllState).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).isChecked(), true)
            states?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).isChecked()
            }
            stateAdapter?.notifyDataSetChanged()
        }

        requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).setOnClickListener {
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState)
                .setChecked(!requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).isChecked(), true)
            states?.forEach {
                it.isChoose = requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).isChecked()
            }
            stateAdapter?.notifyDataSetChanged()
        }

        requireView().findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(object : TextWatcher {
            @SuppressLint("DefaultLocale")
            override fun afterTextChanged(s: Editable?) {
                // A non-empty query builds a new list of the employees whose fullName contains the
                // query. Before the comparison, both the name and the query are passed through
                // replaceUnicodeHasCapital and upper-cased with the default locale. A null
                // fullName is compared as an empty string.
                if (requireView().findViewById<EditText>(ViewIds.etSearch).text?.isNotEmpty() == true) {
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.VISIBLE
                    // This stays null when employees is null, so the adapter is then given null.
                    val s = if (employees != null) ArrayList<Employee>() else null
                    employees?.forEach {
                        val i = MISACommon.replaceUnicodeHasCapital(it.fullName ?: "").uppercase(Locale.getDefault()).contains(
                            MISACommon.replaceUnicodeHasCapital(
                                requireView().findViewById<EditText>(ViewIds.etSearch).text.toString()
                            ).uppercase(Locale.getDefault()), false
                        )
                        if (i) {
                            s?.add(it)
                        }
                    }
                    // The filtered list is a new ArrayList that holds the same Employee objects,
                    // so ticking a filtered row also changes the matching item in employees.
                    teacherAdapter?.setItems(s)
                } else {
                    teacherAdapter?.setItems(employees)
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
                }
                // After the list changes, the empty-state view is updated from the adapter's
                // current item count.
                requireView().findViewById<RecyclerView>(ViewIds.rvTeacher).adapter?.notifyDataSetChanged()
                updateTeacherEmptyState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<ImageView>(ViewIds.ivClearText).setOnClickListener {
            // Clearing the text triggers afterTextChanged, which restores the full employee list
            // and hides this button.
            requireView().findViewById<EditText>(ViewIds.etSearch).text.clear()
            requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
        }
    }

    fun updateTeacherEmptyState() {
        // A null adapter, a null item list or a size of 0 all count as empty and show lnNoData in
        // place of the list.
        if ((teacherAdapter?.getItems()?.size ?: 0) > 0) {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvTeacher).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvTeacher).visibility = View.GONE
        }
    }

    fun setupDepartmentList() {
        departmentAdapter = DepartmentAdapter(context) { _ ->
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllDepartment).setChecked(departments!!.all { it.isChoose }, true)
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvDepartment).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvDepartment).adapter = departmentAdapter
        // setItems is only called when departments has at least one entry. An empty or null list
        // leaves the adapter as it was built.
        if ((departments?.size ?: 0) > 0) {
            departmentAdapter?.setItems(departments)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the DialogStyle theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    fun setupStateList() {
        stateAdapter = StateAdapter(requireContext()) { _ ->
            requireView().findViewById<AnimatedCheckBox>(ViewIds.ckAllState).setChecked(states!!.all { it.isChoose }, true)
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvState).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvState).adapter = stateAdapter
        stateAdapter?.setItems(states)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each setter stores the reference it is given and returns this, so calls can be chained.
     */
    fun setStates(states: java.util.ArrayList<StateData>?): OfficerFilterDialog {
        this.states = states
        return this
    }

    fun setEmployees(employees: ArrayList<Employee>?): OfficerFilterDialog {
        this.employees = employees
        return this
    }

    fun setDepartments(departments: java.util.ArrayList<DepartmentData>?): OfficerFilterDialog {
        // Call order matters here. Departments are dropped only if setFilterType(1) was called
        // earlier. If the type is set to 1 afterwards, the list is kept and still passed to the
        // callback, even though its section is hidden.
        if (this.filterType != 1) {
            this.departments = departments
        }
        return this
    }

    /**
     * Read in loadData, so it must be set before the view is created to decide which sections
     * appear.
     */
    fun setFilterType(filterType: Int?): OfficerFilterDialog {
        this.filterType = filterType
        return this
    }

    fun setCallback(callback: ((ArrayList<StateData>?, ArrayList<DepartmentData>?, ArrayList<Employee>?) -> Unit)?): OfficerFilterDialog {
        this.callback = callback
        return this
    }

}
