/*
 * Shows a paged list of the pages the user manages. requestData turns each take/skip pair it
 * receives into a PageParam for SocialApi.getPageManagement, and addItems parses the JSON data of
 * each ServiceResult into GroupDataDetail rows that FollowAdapter draws. A shimmer placeholder is
 * the loading item. setupAdapterListeners sets the title and back button. Tapping a row stores two
 * cache flags and opens PageDetailActivity with that row.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagemanager

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingActivity
import app.ids.ViewIds
import app.mvp.PresenterView
import app.mvp.ViewPresenter
import app.ui.disableTemporarily
import com.google.gson.reflect.TypeToken
import app.group.list.FollowAdapter
import me.drakeet.multitype.MultiTypeAdapter
import io.reactivex.Observable
import shimmer.ShimmerPlaceholder
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.PageParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.page.PageDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class ListPageManagerActivity : BasePagingActivity<ViewPresenter, ServiceResult>(), PresenterView,
    FollowAdapter.FollowAdapterListener {

    override fun createLoadingItem(): Any = ShimmerPlaceholder()

    override fun setupAdapterListeners() {
        findViewById<TextView>(ViewIds.tvMyGroup).text = getString(R.string.page_manager)
        setupBackButton()
    }

    fun setupBackButton() {
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        view.disableTemporarily()
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_list_discovery_group

    override fun createPresenter(): ViewPresenter = ViewPresenter(this)

    override fun setLoading(isLoading: Boolean) {}

    override fun hideLoadingState() {}

    override fun setupViews() {}

    override fun setupToolbar() {}

    override fun addItems(result: ServiceResult?) {
        // Gson needs the full List<GroupDataDetail> type from this TypeToken, because a plain List
        // class would lose the element type.
        val type = object : TypeToken<List<GroupDataDetail>>() {}.type
        // A JSON parse error is printed and treated like missing data, so it yields null rather
        // than stopping the page load.
        val parsedList: List<GroupDataDetail>? = try {
            GsonHelper.getInstance().fromJson<List<GroupDataDetail>>(result?.data, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var size = 0
        if (parsedList != null) {
            size = parsedList.size
        }
        // setPageLimit receives the parsed count on every call, including 0 for null or unparsable
        // data. Rows are appended only when the list is non-empty, so 10 parsed pages give
        // setPageLimit(10) and 10 more rows.
        setPageLimit(size)
        if (parsedList != null && parsedList.isNotEmpty()) {
            items.addAll(parsedList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupAdapter(adapter2: MultiTypeAdapter?) {
        // Only GroupDataDetail items get a binder. This activity is passed in as both arguments,
        // so its onItemClick handles the taps.
        adapter2?.register(GroupDataDetail::class.java, FollowAdapter(this, this))
    }

    /**
     * Both cache values are written before PageDetailActivity starts. Any exception from caching
     * or launching goes to MISACommon.handleException instead of propagating.
     */
    override fun onItemClick(item: GroupDataDetail?) {
        try {
            MISACache.getInstance().putStringValue(
                "KEY_DETAIL_GROUP",
                CommonEnum.TypeSeeMoreAndComment.DetailGroup.value
            )
            MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)
            val intent = Intent(this, PageDetailActivity::class.java)
            intent.putExtra("KEY_INFO_PAGE", item)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Only skip and take reach the request; the key argument is not used.
     */
    override fun requestData(take: Int, skip: Int, key: String?): Observable<ServiceResult> {
        val param = PageParam()
        param.skip = skip
        param.take = take
        return SocialApi.getInstance().getPageManagement(param)
    }
}
