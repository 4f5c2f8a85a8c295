/*
 * Shows a bottom sheet where the user picks morning and afternoon sessions from two lists, each
 * list with a select-all box. The caller chains the setters to hand over both session lists and
 * the maps of taken sessions. loadData then marks taken sessions disabled, wires one
 * SessionAdapter per list and keeps each select-all box in step through the adapter callbacks.
 * Every change is written into the caller's own SessionResponse objects, and Select hands those
 * same lists to the confirm listener before dismissing.
 */
package session.picker

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import it.emperor.animatedcheckbox.AnimatedCheckBox
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse
import vn.com.cyretro.sisapteacher.R

class SessionPickerDialog : BaseBottomSheetFragment() {

    private var morningAdapter: SessionAdapter? = null
    private var afternoonAdapter: SessionAdapter? = null

    /**
     * Receives the morning list first and then the afternoon list, and either may be null.
     */
    private var onConfirmListener: ((ArrayList<SessionResponse>?, ArrayList<SessionResponse>?) -> Unit)? =
        null

    /**
     * Holds the caller's list itself, not a copy, and isDisable and isChoose are set on its items
     * in place.
     */
    private var morningSessions: ArrayList<SessionResponse>? = null
    private var afternoonSessions: ArrayList<SessionResponse>? = null

    /**
     * Keyed by sessionID; only the keys and the map size are read, never the values.
     */
    private var morningDisabled: HashMap<Int, SessionResponse>? = null
    private var afternoonDisabled: HashMap<Int, SessionResponse>? = null

    override fun getLayoutResId(): Int = R.layout.dialog_choose_session

    override fun initViews(view: View) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Reads the fields once, so the setters must have been called before it runs.
     */
    override fun loadData() {
        // This can run before the disabled flags are set because it checks only the map size and
        // each isChoose, never isDisable.
        updateMorningCheckState()
        // A session is disabled when its sessionID is a key of the map. For sessions 1, 2 and 3
        // and a map keyed by 3, only session 3 is disabled. isDisable is never cleared here.
        morningSessions?.forEach { s ->
            morningDisabled?.get(s.sessionID)?.let {
                s.isDisable = true
            }
        }
        afternoonSessions?.forEach { s ->
            afternoonDisabled?.get(s.sessionID)?.let {
                s.isDisable = true
            }
        }
        // Each row toggle recomputes whether the morning select-all box shows checked.
        morningAdapter = SessionAdapter(context) {
            updateMorningCheckState()
        }
        requireView().findViewById<RecyclerView>(R.id.rvDataMorning).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        morningAdapter?.setItems(morningSessions)
        requireView().findViewById<RecyclerView>(R.id.rvDataMorning).adapter = morningAdapter
        updateAfternoonCheckState()
        afternoonAdapter = SessionAdapter(context) {
            updateAfternoonCheckState()
        }
        requireView().findViewById<RecyclerView>(R.id.rvDataAfternoon).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        afternoonAdapter?.setItems(afternoonSessions)
        requireView().findViewById<RecyclerView>(R.id.rvDataAfternoon).adapter = afternoonAdapter

        setupClickListeners()
    }

    /**
     * The header row and its checkbox both run the same toggle, so either one can be tapped.
     */
    private fun setupClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.lnMorning).setOnClickListener {
            toggleMorningSelectAll()
        }
        requireView().findViewById<AnimatedCheckBox>(R.id.ckMonring).setOnClickListener {
            toggleMorningSelectAll()
        }
        requireView().findViewById<LinearLayout>(R.id.lnAfternoon).setOnClickListener {
            toggleAfternoonSelectAll()
        }
        requireView().findViewById<AnimatedCheckBox>(R.id.ckAfternoon).setOnClickListener {
            toggleAfternoonSelectAll()
        }

        // The full lists are passed, not just the chosen sessions, so the listener has to filter
        // by isChoose.
        requireView().findViewById<TextView>(R.id.tvSelect).setOnClickListener {
            onConfirmListener?.invoke(morningSessions, afternoonSessions)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The new state is the inverse of the box, not derived from the sessions. Clearing resets
     * isChoose on every session, taken ones included, while selecting skips taken ones.
     * notifyDataSetChanged then rebinds every row to its new flag.
     */
    private fun toggleMorningSelectAll() {
        val ck = requireView().findViewById<AnimatedCheckBox>(R.id.ckMonring)
        val newState = !ck.isChecked
        ck.setChecked(newState, true)
        if (!newState) {
            morningSessions?.forEach { it.isChoose = false }
        } else {
            morningSessions?.forEach { if (!it.isDisable) it.isChoose = true }
        }
        morningAdapter?.notifyDataSetChanged()
    }

    /**
     * Same steps as the morning toggle, applied to the afternoon list and box.
     */
    private fun toggleAfternoonSelectAll() {
        val ck = requireView().findViewById<AnimatedCheckBox>(R.id.ckAfternoon)
        val newState = !ck.isChecked
        ck.setChecked(newState, true)
        if (!newState) {
            afternoonSessions?.forEach { it.isChoose = false }
        } else {
            afternoonSessions?.forEach { if (!it.isDisable) it.isChoose = true }
        }
        afternoonAdapter?.notifyDataSetChanged()
    }

    // Hides the select-all box when any session is taken; otherwise checks it unless a session is unchosen.
    private fun updateMorningCheckState() {
        // Exceptions here are printed and swallowed.
        try {
            if ((morningDisabled?.size ?: 0) > 0) {
                requireView().findViewById<AnimatedCheckBox>(R.id.ckMonring).visibility =
                    View.GONE
                return
            }
            val ck = requireView().findViewById<AnimatedCheckBox>(R.id.ckMonring)
            ck.visibility = View.VISIBLE
            // A null or empty list shows the box checked, as no session is left unchosen.
            if (morningSessions == null || morningSessions!!.isEmpty()) {
                ck.setChecked(true, true)
            } else {
                var allSelected = true
                // Stops at the first unchosen session. With three sessions and the second
                // unchosen, the box ends up unchecked.
                for (item in morningSessions!!) {
                    if (!item.isChoose) {
                        allSelected = false
                        break
                    }
                }
                ck.setChecked(allSelected, true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hides the select-all box when any session is taken; otherwise checks it unless a session is unchosen.
    private fun updateAfternoonCheckState() {
        if ((afternoonDisabled?.size ?: 0) > 0) {
            requireView().findViewById<AnimatedCheckBox>(R.id.ckAfternoon).visibility = View.GONE
            return
        }
        val ck = requireView().findViewById<AnimatedCheckBox>(R.id.ckAfternoon)
        ck.visibility = View.VISIBLE
        // A null or empty list again leaves the box checked; unlike the morning version, no try
        // block wraps these lookups.
        if (afternoonSessions == null || afternoonSessions!!.isEmpty()) {
            ck.setChecked(true, true)
        } else {
            var allSelected = true
            for (item in afternoonSessions!!) {
                if (!item.isChoose) {
                    allSelected = false
                    break
                }
            }
            ck.setChecked(allSelected, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setMorningSessions(sessions: ArrayList<SessionResponse>?): SessionPickerDialog {
        morningSessions = sessions
        return this
    }

    /**
     * Either map may be null, which counts the same as an empty map.
     */
    fun setDisabledSessions(
        morningDisabled: HashMap<Int, SessionResponse>?,
        afternoonDisabled: HashMap<Int, SessionResponse>?
    ): SessionPickerDialog {
        this.morningDisabled = morningDisabled
        this.afternoonDisabled = afternoonDisabled
        return this
    }

    fun setAfternoonSessions(sessions: ArrayList<SessionResponse>?): SessionPickerDialog {
        afternoonSessions = sessions
        return this
    }

    fun setOnConfirmListener(listener: ((ArrayList<SessionResponse>?, ArrayList<SessionResponse>?) -> Unit)?): SessionPickerDialog {
        onConfirmListener = listener
        return this
    }
}
