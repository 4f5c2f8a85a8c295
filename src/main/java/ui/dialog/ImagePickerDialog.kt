/*
 * Full-screen chooser offering take photo, pick from gallery and cancel. Tapping an option reports
 * it to the callback given through setCallback, then dismisses. The cancel card and the lnOutside
 * area only dismiss. Every handler first passes the tapped view to MISACommon.disableView. Views
 * are cached per id until onDestroyView clears them.
 */
package ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.base.BaseDialogFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ImagePickerDialog : BaseDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Optional: if it is never set, option taps still dismiss but report nothing.
     */
    private var callback: ImagePickerCallback? = null

    interface ImagePickerCallback {
        fun onTakePhotoSelected()
        fun onGallerySelected()
    }

    override fun getDialogTag(): String? {
        return ""
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_submit
    }

    override fun initViews(v: View) {
        findCachedView<LinearLayout>(ViewIds.lnTakeToPhoto)!!.setOnClickListener {
            MISACommon.disableView(it)
            // The callback is invoked before dismiss is called.
            callback?.onTakePhotoSelected()
            dismiss()
        }

        findCachedView<LinearLayout>(ViewIds.lnChooseFromPhotoGallery)!!.setOnClickListener {
            MISACommon.disableView(it)
            callback?.onGallerySelected()
            dismiss()
        }

        findCachedView<CardView>(ViewIds.cvCancel)!!.setOnClickListener {
            MISACommon.disableView(it)
            dismiss()
        }

        findCachedView<LinearLayout>(ViewIds.lnOutside)!!.setOnClickListener {
            MISACommon.disableView(it)
            dismiss()
        }
    }

    override fun setupData() {

    }

    fun setCallback(iCallBack: ImagePickerCallback) {
        this.callback = iCallBack
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns null without caching when there is no root view or the id is not found.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        } as? T
    }
}
