/*
 * Bottom sheet that lists subjects, filters them by typed text, reports the tapped subject through
 * a callback and then dismisses itself. Callers configure it with the chained setters before it is
 * shown. loadData then marks the preselected subject, builds a SubjectAdapter and wires the search
 * box. Filtering works on the same Subject objects stored in subjects, so isChoose changes land on
 * the list the caller passed in.
 */
package subjectselect

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.base.BaseBottomSheetFragment
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import java.util.Locale

class SubjectPickerDialog : BaseBottomSheetFragment() {
    /**
     * setSubjects may replace this with null; find and filter are then skipped, and the empty view
     * is shown.
     */
    private var subjects: ArrayList<Subject>? = arrayListOf()
    private var selectedSubject: Subject? = null
    private var onSubjectSelected: ((Subject?) -> Unit)? = null

    private var adapter: SubjectAdapter? = null

    override fun getLayoutResId(): Int = R.layout.dialog_choose_subject

    fun setSubjects(subjects: ArrayList<Subject>?): SubjectPickerDialog {
        this.subjects = subjects
        return this
    }

    /**
     * Only a subject whose isChoose is already true is stored; otherwise the earlier selection,
     * null by default, stays.
     */
    fun setSelectedSubject(subject: Subject?): SubjectPickerDialog {
        if (subject?.isChoose == true) {
            this.selectedSubject = subject
        }
        return this
    }

    fun setOnSubjectSelected(listener: ((Subject?) -> Unit)?): SubjectPickerDialog {
        this.onSubjectSelected = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun initViews(view: View) {
    }

    override fun loadData() {
        // Find and mark the selected subject
        subjects?.find { it.subjectID == selectedSubject?.subjectID }?.let {
            it.isChoose = true
        }

        // Initialize adapter
        adapter = SubjectAdapter(context) { subject ->
            if (subject?.subjectID == selectedSubject?.subjectID) {
                subject?.isChoose = false
            }
            onSubjectSelected?.invoke(subject)
            // The dialog closes after every tap, so at most one subject is reported per showing.
            dismiss()
        }

        // Set up RecyclerView
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter?.setItems(subjects as List<Subject?>?)
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter = adapter

        updateNoDataView()
        setupSearch()
    }

    private fun setupSearch() {
        requireView().findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty query restores the full list and hides the clear icon.
                if (requireView().findViewById<EditText>(ViewIds.etSearch).text.isNullOrEmpty()) {
                    adapter?.setItems(subjects as List<Subject?>?)
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.VISIBLE
                    val filteredList = subjects?.filter {
                        // Both the name and the query go through replaceUnicodeHasCapital and
                        // default-locale uppercase before the substring match; a null subjectName
                        // is matched as an empty string.
                        MISACommon.replaceUnicodeHasCapital(it.subjectName.orEmpty()).uppercase(Locale.getDefault()).contains(
                            MISACommon.replaceUnicodeHasCapital(
                                requireView().findViewById<EditText>(ViewIds.etSearch).text.toString()
                            ).uppercase(Locale.getDefault())
                        )
                    }
                    // The filter result is wrapped in a new ArrayList, so searching never changes
                    // subjects itself.
                    adapter?.setItems(filteredList?.let { ArrayList(it) })
                }
                requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).adapter?.notifyDataSetChanged()
                updateNoDataView()
            }
        })

        requireView().findViewById<ImageView>(ViewIds.ivClearText).setOnClickListener {
            // Clearing the text fires afterTextChanged, which restores the full list and refreshes
            // the empty view.
            requireView().findViewById<EditText>(ViewIds.etSearch).text.clear()
            requireView().findViewById<ImageView>(ViewIds.ivClearText).visibility = View.GONE
        }
    }

    private fun updateNoDataView() {
        // Counts what the adapter currently holds, so the count follows the filtered list; a null
        // adapter or list counts as zero.
        val itemCount = adapter?.getItems()?.size ?: 0
        if (itemCount > 0) {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.lnNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvDataTeacher).visibility = View.GONE
        }
    }
}
