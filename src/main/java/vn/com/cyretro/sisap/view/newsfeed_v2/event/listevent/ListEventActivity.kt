/*
 * Lists a group's events in a paged RecyclerView, with shimmer rows while loading, an animated
 * search bar, and links to the create and detail screens. The base class asks requestData for each
 * page, which fills the shared eventsParam and queries SocialApi; processData parses the returned
 * JSON into InfoEvent rows appended to items. Every text change in etSearch calls loadData again,
 * and so does every EventBus event about adding, removing, registering for or cancelling an event.
 * Registration on the default EventBus happens in initViews and is matched by the unregister in
 * onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.listevent

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.PagedListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.api2.SocialApi
import app.notification.adapters.ShimmerNotificationAdapter
import widget.LoadingDialog

import shimmer.ShimmerPlaceholder

import me.drakeet.multitype.MultiTypeAdapter

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import eventlist.EventListPresenter
import eventlist.EventListView
import device.SearchPostPresenterImpl

import app.event.list.EventAdapter
import app.event.list.NoDataSearchAdapter
import app.event.list.ShowEventOneTurnAdapter

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_list_event.*

import vn.com.cyretro.sisap.enties.AddEventSuccess
import vn.com.cyretro.sisap.enties.GetEventsParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.LoadDataCancelEvent
import vn.com.cyretro.sisap.enties.LoadDataRegisterEvent
import vn.com.cyretro.sisap.enties.RemoveEvent
import vn.com.cyretro.sisap.enties.editprofile.NoDataSearch
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.CreateEventActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail.EventDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class ListEventActivity : PagedListActivity<EventListPresenter, ServiceResult>(), EventListView,
    ShowEventOneTurnAdapter.ShowEventOneTurnListener, EventAdapter.EventClickListener{

    /**
     * Becomes true only when the show animation ends and false when the hide animation ends, so it
     * gates showSearch.
     */
    private var isSearchOpen: Boolean = false
    /**
     * Picks which empty-state row showNoData appends; it is true while etSearch holds text.
     */
    private var isSearching: Boolean = false
    private var groupId: String? = null
    /**
     * Never reassigned in this class, so every use of this field passes an empty search key.
     */
    private var keySearch: String = ""
    /**
     * One param object is reused for every request; requestData and the text watcher overwrite its
     * fields in place.
     */
    private var eventsParam: GetEventsParam = GetEventsParam()
    private var isAdminEvent :Boolean = false
    private var loadingDialog: LoadingDialog? = null
    private var memberAdmin : MemberParam? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_list_event
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        groupId = intent?.getStringExtra("KEY_GROUP_ID")
        isAdminEvent = intent?.getBooleanExtra("KEY_ADMIN_EVENT",false)?:false
        // The nullable cast yields null when the intent carries no member extra.
        memberAdmin = intent?.extras?.getSerializable("KEY_MEMBER_ADMIN") as MemberParam?
        if(!MISACommon.isLoginParent()){
            ivCreateEvent.visibility = View.VISIBLE
        }else{
            if(isAdminEvent){
                ivCreateEvent.visibility = View.VISIBLE
            }else{
                ivCreateEvent.visibility = View.GONE
            }
        }
        // Has an effect only if initToolbar has already built the dialog; otherwise the ?. call
        // does nothing.
        loadingDialog?.show()
        setupListeners()
    }

    override fun initData() {
        // Fill the visible screen height with shimmer placeholders while loading
        val itemheight =
            MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150f)
        // For example, 1470 px left after the 150 dp margin and a 200 px dimension give 7.35,
        // which rounds to 7, plus 1, so 8 placeholders.
        val numberItems =
            (itemheight / resources.getDimensionPixelOffset(R.dimen.shimmer_notification_width)).roundToInt() + 1
        for (i in 0 until numberItems) {
            items.add(ShimmerPlaceholder())
        }
        adapter.notifyDataSetChanged()
    }

    override fun initToolbar() {
        // The dialog is not cancelable, so it stays up until addEvents or showNoData dismisses it.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    /**
     * Each row class maps to one binder; NoData rows use ShowEventOneTurnAdapter, which reports
     * back through onCreateEventClicked because this activity is its listener.
     */
    override fun bindAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())
        adapter?.register(InfoEvent::class.java, EventAdapter(this))
        adapter?.register(NoData::class.java, ShowEventOneTurnAdapter(this))
        adapter?.register(NoDataSearch::class.java, NoDataSearchAdapter())
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createPresenter(): EventListPresenter {
        return SearchPostPresenterImpl(this)
    }

    /**
     * Errors fall back to the same empty-state row as an empty result.
     */
    override fun showErrorView() {
        showNoData()
    }


    private fun hideSearch() {
        try {
            // The toolbar returns after 300 ms, before the 500 ms slide-out ends, so it reappears
            // while the bar is still leaving.
            Handler().postDelayed({
                toolbar.visibility = View.VISIBLE
            }, 300)
            val view = lnSearch
            val animHide: TranslateAnimation =
                TranslateAnimation(0f, view.width.toFloat(), 0f, 0f)
            animHide.duration = 500
            animHide.fillAfter = true
            animHide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    isSearchOpen = false
                    // Clearing the text fires onTextChanged with empty input, which resets
                    // isSearching and reloads with the empty key.
                    etSearch.text.clear()
                    // Same rule as initViews: non-parent users and event admins see the button.
                    if(!MISACommon.isLoginParent() || isAdminEvent){
                        ivCreateEvent.visibility = View.VISIBLE
                    }else{
                        ivCreateEvent.visibility = View.GONE
                    }
                    ivSearch.visibility = View.VISIBLE
                    tvCancelSearch.visibility = View.GONE
                    rlSearch.visibility = View.GONE
                    MISACommon.hideKeyBoard(etSearch, this@ListEventActivity)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            view.startAnimation(animHide)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e, "ListEventActivity endAnimationSearch")
        }
    }

    /**
     * Appends one empty-state row after whatever is already in items; isSearching decides between
     * the search variant and NoData carrying the admin flag.
     */
    private fun showNoData() {
        loadingDialog?.dismiss()
        if(isSearching){
            items.add(NoDataSearch())
        }else{
            items.add(NoData(isAdminEvent))
        }
        adapter.notifyDataSetChanged()
    }

    private fun addEvents(list: List<InfoEvent>?) {
        loadingDialog?.dismiss()
        // Null or empty lists add nothing but still close the dialog and refresh the adapter.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        adapter.notifyDataSetChanged()
    }


    @Suppress("NAME_SHADOWING")
    private fun setupListeners() {
        ivCreateEvent.setOnClickListener { view ->
            MISACommon.disableView(view)
            // Logs the create-event analytics entry before opening CreateEventActivity with the
            // group id and the admin member.
            FireBaseCommonEnum.SocialBusinessType.createEvent.apply {
                MISACommon.logEventFirebase(
                    this.value,
                    "",
                    FireBaseCommonEnum.BusinessGroup.Social.value,
                    "",
                    this.name
                )
            }
            val intent = Intent(this, CreateEventActivity::class.java)
            intent.putExtra("KEY_GROUP_ID", groupId)
            intent.putExtra("KEY_MEMBER_ADMIN", memberAdmin)
            startActivity(intent)
        }
        ivSearch.setOnClickListener { view ->
            MISACommon.disableView(view)
            showSearch()
        }
        tvCancelSearch.setOnClickListener { view ->
            MISACommon.disableView(view)
            hideSearch()
        }
        ivClearText.setOnClickListener { view ->
            MISACommon.disableView(view)
            etSearch.setText("")
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change starts a new loadData with the full text; an empty field hides the clear
            // icon and falls back to the empty key.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClearText.visibility = View.VISIBLE
                    isSearching = true
                    eventsParam.keySearch = s.toString()
                    loadData(false, s.toString())
                } else {
                    isSearching = false
                    ivClearText.visibility = View.GONE
                    eventsParam.keySearch = keySearch
                    loadData(false, keySearch)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


    }

    override fun onEventClicked(event: InfoEvent?) {
        val intent = Intent(this, EventDetailActivity::class.java)
        intent.putExtra("KEY_GROUP_ID", groupId)
        intent.putExtra("KEY_MEMBER_ADMIN", memberAdmin)
        intent.putExtra("KEY_INFO_EVENT", event)
        startActivity(intent)
    }

    override fun processData(result: ServiceResult?) {
        // A null result or empty data leaves the list untouched; the TypeToken lets Gson parse the
        // JSON into a list of InfoEvent with the element type kept.
        if (!result?.data.isNullOrEmpty()) {
            val token = object : TypeToken<List<InfoEvent>?>() {}.type
            val eventList: List<InfoEvent> = GsonHelper.getInstance().fromJson<List<InfoEvent>>(result?.data, token)
            if (eventList.isNotEmpty()) {
                // maxCount is set to this page's size just before its rows are appended.
                maxCount = eventList.size
                addEvents(eventList)
            }
        }
    }

    override fun setRefreshing(isRefresh: Boolean) {
        try {
            swipeRefresh?.isRefreshing = isRefresh
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun showSearch() {
        try {
            // Skipped while search is already open; the bar slides in from one width to the right
            // back to its place.
            if (!isSearchOpen) {
                toolbar.visibility = View.INVISIBLE
                rlSearch.visibility = View.VISIBLE
                val view = lnSearch
                val animShow: TranslateAnimation =
                    TranslateAnimation(view.width.toFloat(), 0f, 0f, 0f)
                animShow.duration = 500
                animShow.fillAfter = true
                animShow.setAnimationListener(object : Animation.AnimationListener {
                    // The buttons switch when the slide starts, while focus and the keyboard come
                    // only after it ends.
                    override fun onAnimationStart(animation: Animation) {
                        tvCancelSearch.visibility = View.VISIBLE
                        ivCreateEvent.visibility = View.GONE
                        ivSearch.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isSearchOpen = true
                        etSearch.requestFocus()
                        MISACommon.showKeyBoard(etSearch, this@ListEventActivity)
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                view.startAnimation(animShow)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " ListEventActivity startAnimationSearch")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * After a create or an edit, shows one of two success toasts chosen by the edit flag, then
     * reloads with the empty key rather than the current search text.
     */
    @Subscribe
    fun onEvent(addEventSuccess: AddEventSuccess) {
        if(addEventSuccess.edit == true){
            MISACommon.showToastSuccessful(this,"Cập nhập sự kiện thành công!")
        }else{
            MISACommon.showToastSuccessful(this,"Tạo sự kiện thành công!")
        }
        loadData(false,keySearch)
    }

    override fun requestData(take: Int, skip: Int, keySearch: String?): Observable<ServiceResult> {
        // The company code is read from the cache on every request and sent alongside the params.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        eventsParam.groupID = groupId
        // The fields are written on the shared object, so the values from the latest call stay in
        // eventsParam.
        eventsParam.keySearch = keySearch
        eventsParam.skip = skip
        eventsParam.take = take
        val observable = SocialApi.getInstance().getEvents(eventsParam,companyCode)
        return observable
    }

    /**
     * Remove, register and cancel events all reload with the text still in etSearch, so an active
     * filter is kept.
     */
    @Subscribe
    fun onEvent(removeEvent: RemoveEvent) {
        MISACommon.showToastSuccessful(this,"Xóa sự kiện thành công!")
        loadData(false, etSearch.text.toString())
    }

    @Subscribe
    fun onEvent(loadDataRegisterEvent: LoadDataRegisterEvent) {
        loadData(false, etSearch.text.toString())
    }

    @Subscribe
    fun onEvent(loadDataCancelEvent: LoadDataCancelEvent) {
        loadData(false, etSearch.text.toString())
    }


    /**
     * Logs the same analytics entry as the create button, but the intent carries only the group
     * id.
     */
    override fun onCreateEventClicked() {
        FireBaseCommonEnum.SocialBusinessType.createEvent.apply {
            MISACommon.logEventFirebase(
                this.value,
                "",
                FireBaseCommonEnum.BusinessGroup.Social.value,
                "",
                this.name
            )
        }
        val intent = Intent(this, CreateEventActivity::class.java)
        intent.putExtra("KEY_GROUP_ID", groupId)
        startActivity(intent)
    }

}
