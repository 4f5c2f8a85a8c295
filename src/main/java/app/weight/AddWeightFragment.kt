/*
 * Shows one student's height and weight entry as one page in a sequence of students, and writes
 * what the user types straight back into the shared heightWeight object. afterViewCreated fills in
 * the student's name, the "04/10"-style progress label, the avatar and the prefilled values, then
 * calls setupListeners. The navigation arrows do not move pages themselves: they post EventBus
 * events for a subscriber to handle. heightInput and weightInput are assigned in setupContent, so
 * that must run before afterViewCreated, or every input step is silently skipped through the
 * null-safe calls.
 */
package app.weight

import app.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import app.ids.ViewIds
import app.ui.disableTemporarily
import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import vn.com.cyretro.sisap.enties.param.EventBackAddWeight
import vn.com.cyretro.sisap.enties.param.EventNextAddWeight
import vn.com.cyretro.sisap.enties.teacher.AddHeightWeight
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

/**
 * AddWeightFragment
 *
 * Features:
 * - Input height and weight
 * - Display student information with avatar and navigation
 * - Support navigation between multiple students
 * - Show progress indicator (01/10, 02/10, etc.)
 */
class AddWeightFragment : BaseFragment() {

    /**
     * The watchers update this object in place and set isEdit, so any holder of the same reference
     * sees the edits without a save step.
     */
    var heightWeight: AddHeightWeight? = null

    /**
     * position is a zero-based index into a list of count students, and it drives the label and
     * which arrows are hidden.
     */
    var position: Int? = null
    var count: Int? = null

    private var heightInput: EditText? = null
    private var weightInput: EditText? = null

    @SuppressLint("SetTextI18n")
    override fun afterViewCreated() {
        // Any exception goes to handleException, and every step after the failing one is skipped,
        // including the listener setup at the end.
        try {
            // Display student name
            requireView().findViewById<TextView>(ViewIds.tvFullName)
                .text = Html.fromHtml(
                String.format(
                    getString(R.string.title_name_student_weight),
                    heightWeight?.studentName,
                    heightWeight?.studentNickName ?: ""
                )
            )

            // Display progress indicator
            if ((position ?: 0) < 9) {
                // A leading zero is added for the first nine students: position 3 with count 10
                // shows "04/10", while position 9 falls to the else branch and shows "10/10".
                requireView().findViewById<TextView>(ViewIds.tvNumberItem)
                    .text = "0${(position?.plus(1))}/$count"
            } else {
                requireView().findViewById<TextView>(ViewIds.tvNumberItem)
                    .text = "${(position?.plus(1))}/$count"
            }

            // Hide back button on first item
            if (position == 0) {
                requireView().findViewById<ImageView>(ViewIds.ivBack).visibility = View.INVISIBLE
            }

            // Hide next button on last item
            if (position == (count ?: 0) - 1) {
                // With count 10 the last index is 9, so the next arrow is hidden only on that
                // page.
                requireView().findViewById<ImageView>(ViewIds.ivNext).visibility = View.INVISIBLE
            }

            // Load student avatar
            val urlAvatar = MISACommon.getURLImageStudent(heightWeight?.studentID)
            ViewUtils.setCircleImage(
                requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatar),
                urlAvatar,
                R.drawable.ic_avatar_default
            )

            // Display title
            val edTitle = requireView().findViewById<EditText>(ViewIds.edTitle)
            edTitle.setText(heightWeight?.title)

            // Setup height input
            if (heightWeight != null && heightWeight?.height != 0.0) {
                // A stored value of 0.0 counts as "not entered", so the field stays empty instead
                // of showing "0.0", and the cursor goes to the end of any prefilled text.
                heightInput?.setText("${heightWeight?.height}")
                heightInput?.requestFocus()
                heightInput?.setSelection("${heightWeight?.height}".length)
                MISACommon.showKeyBoard(heightInput, context)
            } else {
                // The height field gets focus and the keyboard in both branches, while the weight
                // field never requests focus.
                heightInput?.requestFocus()
                MISACommon.showKeyBoard(heightInput, context)
            }

            // Setup weight input
            if (heightWeight != null && heightWeight?.weight != 0.0) {
                weightInput?.setText("${heightWeight?.weight}")
                weightInput?.setSelection("${heightWeight?.weight}".length)
            }

            setupListeners()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * This runs once from afterViewCreated, and calling it again would attach a second pair of
     * watchers to each field.
     */
    fun setupListeners() {
        try {
            // Navigation buttons
            requireView().findViewById<ImageView>(ViewIds.ivNext).setOnClickListener { onNextClick(it) }
            requireView().findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { onBackClick(it) }

            // Height input updates the model's height
            heightInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text that will not parse, such as "." or "abc", returns early and leaves the
                    // previous height and isEdit unchanged.
                    if (!MISACommon.isNullOrEmpty("$s")) {
                        heightWeight?.height = "$s".trim().toDoubleOrNull() ?: return
                        heightWeight?.isEdit = true
                    } else {
                        // Clearing the field resets height to 0.0 but does not set isEdit.
                        heightWeight?.height = 0.0
                    }
                }
            })

            // Weight input updates the model's weight
            weightInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!MISACommon.isNullOrEmpty("$s")) {
                        // This follows the same rules as height: unparsable text keeps the old
                        // weight, and empty text sets it to 0.0 without marking an edit.
                        heightWeight?.weight = "$s".trim().toDoubleOrNull() ?: return
                        heightWeight?.isEdit = true
                    } else {
                        heightWeight?.weight = 0.0
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    override fun getLayoutResId() = R.layout.fragment_add_weight
    override fun setupContent(view: View?) {
        // If the view is null, both fields stay null and all prefill and text watching is skipped.
        heightInput = view?.findViewById(R.id.edHeight)
        weightInput = view?.findViewById(R.id.edWeight)
    }

    companion object {
        /**
         * Navigate to next item
         */
        fun onNextClick(view: View){
            view.disableTemporarily()
            // The current fragment keeps its state, so whatever subscribes to this event must swap
            // in the next student's page.
            EventBus.getDefault().post(EventNextAddWeight())
        }

        /**
         * Navigate to previous item
         */
        fun onBackClick(view: View){
            view.disableTemporarily()
            // This mirrors onNextClick, posting the back event for the subscriber to show the
            // previous student.
            EventBus.getDefault().post(EventBackAddWeight())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
