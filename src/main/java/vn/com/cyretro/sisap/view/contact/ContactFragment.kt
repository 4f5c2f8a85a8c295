/*
 * Lists contacts, teachers or parents depending on isTeacher, in a swipe-refresh list fed by
 * ContactListPresenter. setupEvents first fills the list with shimmer placeholders. loadData then
 * asks the presenter for contacts filtered by searchText and either replaces the items with the
 * result or clears them, updating the count label each time. An EventReloadContact posted on
 * EventBus sets new search text and reloads, while the view exists.
 */
package vn.com.cyretro.sisap.view.contact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListFragment2
import app.contact2.ContactListPresenter
import app.contact2.ContactListContract
import app.contact2.ContactListView
import chat.contacts.ContactListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ids.ViewIds
import me.drakeet.multitype.MultiTypeAdapter
import app.notification.adapters.ShimmerNotificationAdapter
import shimmer.ShimmerPlaceholder
import vn.com.cyretro.sisap.enties.EventReloadContact
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.view.chat.call.profile.ContactProfileActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class ContactFragment : BaseListFragment2<ContactListContract>(), ContactListView {

    companion object {
        fun newInstance(isTeacher: Boolean): ContactFragment {
            val contactFragment = ContactFragment()
            contactFragment.isTeacher = isTeacher
            return contactFragment
        }
    }
    /**
     * Set only through newInstance; while null it counts as not teacher, so the label uses the
     * parent wording.
     */
    var isTeacher: Boolean? = null
    var searchText: String? = null
    private val viewCache = mutableMapOf<Int, View>()

    override fun initViews(rootView: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact
    }

    override fun setAdapter(adapter: MultiTypeAdapter) {
        adapter.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())


        // Tapping a contact serializes the Member to JSON and hands it to ContactProfileActivity
        // under CONTACT_EXTRA; with no attached context nothing starts.
        adapter.register(Member::class.java, ContactListAdapter { member ->
            val jsonContact = GsonHelper.getInstance().toJson(member)
            val intent = Intent(context, ContactProfileActivity::class.java)
            intent.putExtra(MISAConstant.CONTACT_EXTRA, jsonContact)
            context?.startActivity(intent)
        })
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun loadData() {
        // Does nothing while presenter is null; the first callback gets the loaded list, the
        // second handles failure, and both clear items first, so placeholders are gone after
        // either.
        presenter?.loadContacts(context, searchText, isTeacher, {
            swipeRefresh?.isRefreshing = false
            items.clear()
            items.addAll(it)
            // The label shows the count with teacher or parent wording, e.g. 12 results with
            // isTeacher true give "12 giáo viên".
            adapter.notifyDataSetChanged()

            (findViewCached(ViewIds.tvCount) as TextView).text = if (isTeacher == true) {
                "${it.size} giáo viên"
            } else "${it.size} phụ huynh"
            showEmptyState(R.drawable.ic_empty_contact, getString(R.string.no_data_search))
            refreshCountVisibility()
        }, {
            items.clear()
            adapter.notifyDataSetChanged()
            showEmptyState(R.drawable.ic_empty_contact, getString(R.string.no_data_search))
            refreshCountVisibility()
        })
    }

    /**
     * Shows the count label only when items is non-empty; it runs after items are replaced, so it
     * counts real results.
     */
    private fun refreshCountVisibility() {
        (findViewCached(ViewIds.tvCount) as TextView).visibility =
            if (items.size > 0) View.VISIBLE else View.GONE
    }

    override fun createPresenter(): ContactListContract = ContactListPresenter(this)


    override fun setLoading(show: Boolean) {
        try {
            swipeRefresh?.isRefreshing = show
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered before the view is built and unregistered in onDestroyView, so reload events
        // are not delivered after the view is gone.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        // Cleared after super so views of the destroyed hierarchy are not returned once a new view
        // is created.
        clearViewCache()
    }

    override fun setupEvents() {
        // Add shimmer placeholders for loading state
        val height = MISACommon.getScreenHeight(activity)
        val width = resources.getDimensionPixelOffset(R.dimen.shimmer_notification_width)
        val minimumHeightView = MISACommon.convertDpToPixel(150)
        // Screen height minus a 150dp reserve, divided by the shimmer dimension, rounded, plus
        // one; e.g. 1800 px height, 300 px reserve and 300 px width give 1500 / 300 = 5, so 6
        // placeholders.
        val numberViewInLine = Math.round(((height - minimumHeightView) / width).toFloat()) + 1
        repeat(numberViewInLine) {
            items.add(ShimmerPlaceholder())
        }
        adapter.notifyDataSetChanged()
    }

    override fun setupListeners() {
    }

    private fun findViewCached(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // Returns null without caching when the fragment has no view, or the id is absent.
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    @Subscribe
    fun onEvent(event: EventReloadContact){
        // Stored so later loadData calls keep the same filter.
        searchText = event.textSearch
        loadData()
    }

}
