/*
 * Displays an event's description as justified text in a single view. newInstance stores the event
 * in a field and the description in the arguments. afterViewCreated reads the field first and
 * falls back to the arguments. Justification is applied only on Android 8.0 and later, where the
 * framework supports it.
 */
package app.event

import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisapteacher.R

class IntroductionEventFragment : BaseFragment() {
    override fun getLayoutResId() = R.layout.fragment_introduction_event

    /**
     * Defaults to an empty event rather than null, so after the system recreates the fragment its
     * description is empty and the copy in the arguments is used.
     */
    private var infoEvent: InfoEvent? = InfoEvent()

    companion object {
        private const val ARG_DESCRIPTION = "arg_description"

        // The event is kept in a field; its description is also kept in the arguments bundle so it
        // survives if the system recreates the fragment.
        fun newInstance(event: InfoEvent?) : IntroductionEventFragment {
            val args = Bundle()
            args.putCharSequence(ARG_DESCRIPTION, event?.description)
            val fragment = IntroductionEventFragment()
            fragment.setInfoEvent(event)
            fragment.arguments = args
            return fragment
        }
    }
    override fun afterViewCreated() {
        val description: CharSequence? = if (infoEvent?.description.isNullOrEmpty()) arguments?.getCharSequence(ARG_DESCRIPTION) else infoEvent?.description
        // A null description and an empty one both clear the text to an empty string.
        if(description.isNullOrEmpty()){
            requireView().findViewById<TextView>(ViewIds.tvContent).text = ""
        }else{
            requireView().findViewById<TextView>(ViewIds.tvContent).text = description
        }
    }
    override fun setupContent(view: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<TextView>(ViewIds.tvContent).justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }
    fun setInfoEvent(event: InfoEvent?) {
        this.infoEvent = event
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
