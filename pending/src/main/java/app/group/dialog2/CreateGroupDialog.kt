package app.group.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CreateGroupDialog : BottomSheetDialogFragment() {

    private var callBack: CreatePostCallback? = null

    private fun onPostStatusClick(view: View) {
        MISACommon.disableView(view)
        callBack?.onCreatePostSelected()
    }

    private fun initListeners() {
        // requireView() throws without a view, so this is only called from onViewCreated.
        requireView().findViewById<LinearLayout>(ViewIds.lnPostStatus).setOnClickListener {
            onPostStatusClick(it)
        }
    }

    /**
     * Held only in this field and not saved in state, so it must be set again if the fragment is
     * recreated; until set, taps notify nobody.
     */
    fun setCallBack(iCallBack: CreatePostCallback) {
        this.callBack = iCallBack
    }

    interface CreatePostCallback {
        fun onCreatePostSelected()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val bottomStyle = R.style.CustomBottomSheetDialogTheme
        // setStyle has to run in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, bottomStyle)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_show_create_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
