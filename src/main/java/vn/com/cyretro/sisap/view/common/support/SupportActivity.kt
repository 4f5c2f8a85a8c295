/*
 * Shows a support screen as a vertical list of two Support entries, help then live chat, drawn by
 * a MultiTypeAdapter that maps each Support to a SupportAdapter tied to this activity.
 */
package vn.com.cyretro.sisap.view.common.support

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PermissionActivity
import app.ids.ViewIds
import typeregistry.FeatureOptionList
import me.drakeet.multitype.MultiTypeAdapter
import app.support.SupportAdapter
import vn.com.cyretro.sisap.enties.support.Support
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class SupportActivity : PermissionActivity() {
    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int {
        return R.layout.activity_support
    }

    private val adapter = MultiTypeAdapter()
    private val supportItems = FeatureOptionList()

    override fun initViews() {
        // Each Support wraps its enum's value, and the order of adding sets the order of display.
        var support = Support(CommonEnum.TypeSupport.HELP.value)
        supportItems.add(support)
        support = Support(CommonEnum.TypeSupport.LiveChat.value)
        supportItems.add(support)

        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        adapter.run {
            register(Support::class.java, SupportAdapter(this@SupportActivity))
            setItems(supportItems)
        }

        val rvData = findViewCached(ViewIds.rvData) as RecyclerView
        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Cached lookup: if findViewById finds nothing, the return inside the lambda exits with null
     * before getOrPut stores anything, so a later call searches again.
     */
    private fun findViewCached(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }
}
