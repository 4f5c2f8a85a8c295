/*
 * Shows a paged list of the members who follow one event. The base paged-list fragment calls
 * requestData with take and skip, and the ServiceResult comes back through processData.
 * processData appends the parsed members to the shared items list that the multi-type adapter
 * draws. The event comes from the infoEvent field or, when that is null after recreation, from the
 * JSON argument written by newInstance, so an instance not built by newInstance has no event to
 * recover.
 */
package app.event2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.PagedListFragment
import app.group.member3.GroupMemberAdapter
import app.notification.adapters.ShimmerNotificationAdapter
import com.google.gson.reflect.TypeToken
import me.drakeet.multitype.MultiTypeAdapter
import shimmer.ShimmerPlaceholder
import vn.com.cyretro.sisap.enties.GetListMemberFollowEventParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import io.reactivex.Observable

class EventMemberFragment : PagedListFragment<MemberFollowEventPresenter, ServiceResult>(),
    MemberFollowEventView {

    /**
     * Null until newInstance or setEvent sets it, or until requestData restores it from arguments;
     * while it is null, the request carries a null eventID.
     */
    var infoEvent: InfoEvent? = null


    companion object {
        private const val ARG_EVENT = "info_event"

        fun newInstance(infoEvent: InfoEvent?): EventMemberFragment {
            val args = Bundle()
            val fragment = EventMemberFragment()
            // The event goes into the instance field and, as JSON, into args so it survives recreation.
            fragment.setEvent(infoEvent)
            if (infoEvent != null) {
                args.putString(ARG_EVENT, GsonHelper.getInstance().toJson(infoEvent))
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_list_member_event

    override fun initViews() {}

    override fun setupContent(view: View) {}

    override fun afterViewCreated() {}

    override fun createPresenter(): MemberFollowEventPresenter = MemberFollowEventPresenterImpl(this)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * The placeholder shown while loading; bindAdapter registers a binder for ShimmerPlaceholder,
     * so that registration has to stay.
     */
    override fun createLoadingItem(): Any = ShimmerPlaceholder()


    override fun setLoading(isLoading: Boolean) {}


    /**
     * Parses result.data as a JSON list of MemberParam and appends it. A null result, a null list
     * or an empty list leaves items and the max count unchanged and skips the refresh. When 20
     * members come back, the max count becomes 20 and 20 items are added.
     */
    override fun processData(result: ServiceResult?) {
        if(result != null) {
            val listType = object : TypeToken<List<MemberParam>>() {}.type
            val memberParamList = GsonHelper.getInstance().fromJson<List<MemberParam>>(result.data, listType)
            if(memberParamList != null && memberParamList.isNotEmpty()) {
                setMaxCount(memberParamList.size)
                items.addAll(memberParamList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setEvent(event: InfoEvent?) {
        infoEvent = event
    }

    override fun bindAdapter(multiAdapter: MultiTypeAdapter?) {
        multiAdapter?.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())
        multiAdapter?.register(MemberParam::class.java, GroupMemberAdapter())
    }

    override fun requestData(take: Int, skip: Int, keyword: String?): Observable<ServiceResult> {
        // The company code is read from the shared cache and sent with every page request.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val getListMemberFollowEventParam = GetListMemberFollowEventParam()
        getListMemberFollowEventParam.skip = skip
        getListMemberFollowEventParam.take = take
        // After recreation the field is null, so the event is parsed back from the JSON argument
        // once and kept in the field for later pages.
        if (infoEvent == null) {
            val eventJson = arguments?.getString(ARG_EVENT)
            if (eventJson != null) {
                infoEvent = GsonHelper.getInstance().fromJson(eventJson, InfoEvent::class.java)
            }
        }
        getListMemberFollowEventParam.eventID = infoEvent?.id
        return SocialApi.getInstance().getEventFollowers(getListMemberFollowEventParam, companyCode)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
