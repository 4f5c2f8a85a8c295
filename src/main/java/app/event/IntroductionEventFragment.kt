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

    private var infoEvent: InfoEvent? = InfoEvent()

    companion object {
        // The event is kept in a field, not in the arguments bundle, so it is lost if the system
        // recreates the fragment and infoEvent falls back to null.
        fun newInstance(event: InfoEvent?) : IntroductionEventFragment {
            val args = Bundle()
            val fragment = IntroductionEventFragment()
            fragment.setInfoEvent(event)
            fragment.arguments = args
            return fragment
        }
    }
    override fun afterViewCreated() {
        // A null or empty description clears the text, so a recycled view never shows stale
        // content.
        if(infoEvent?.description.isNullOrEmpty()){
            requireView().findViewById<TextView>(ViewIds.tvContent).text = ""
        }else{
            requireView().findViewById<TextView>(ViewIds.tvContent).text = infoEvent?.description
        }
    }
    override fun setupContent(view: View?) {
        // Inter-word justification exists only on API 26 and later; older devices keep the default
        // alignment.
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
