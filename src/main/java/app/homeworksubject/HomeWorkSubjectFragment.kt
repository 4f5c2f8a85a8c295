/*
 * Lists a subject's homework page by page and opens a detail screen for a tapped item.
 * PagedListFragment drives the paging: requestData builds each request from take and skip, and
 * processData parses each ServiceResult's JSON data into HomeWork items and appends them. Subject
 * and submit status come from newInstance or the setters and are read on every request. The
 * fragment is registered on the default EventBus between onCreateView and onDestroyView. A reload
 * event stores its search text and calls loadData(false), and an upload event calls
 * loadData(false) with the current search text.
 */
package app.homeworksubject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PagedListFragment
import com.google.gson.reflect.TypeToken
import homework.adapter.SubjectHomeworkAdapter
import java.lang.reflect.Type
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import shimmer.PlaceholderD
import vn.com.cyretro.sisap.enties.EventReloadHomeWorkSubject
import vn.com.cyretro.sisap.enties.EventUpload
import vn.com.cyretro.sisap.enties.GetListHomeWorkBySubjectIDParam
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.SubjectOnline
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.homeworkdetail.HomeWorkDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import io.reactivex.Observable
import app.api.SisapApiService

class HomeWorkSubjectFragment : PagedListFragment<HomeWorkSubjectPresenter, ServiceResult>(), HomeWorkSubjectView,
        SubjectHomeworkAdapter.SubjectHomeworkClickListener {

    /**
     * Its SubjectID filters each request, and it is passed to SubjectHomeworkAdapter when the
     * adapter is registered.
     */
    private var subjectOnline: SubjectOnline? = null
    /**
     * Sent as submitStatus in every request; null unless set through newInstance or
     * setSubmitStatus.
     */
    private var submitStatus: Int? = null
    /**
     * Sent as KeySearch; each EventReloadHomeWorkSubject replaces it, and it is kept for later
     * page loads.
     */
    var searchText: String? = null

    companion object HomeWorkSubFragmentFactory {
        /**
         * Both values are kept in plain fields, not in the arguments Bundle, so a fragment the
         * system recreates starts with both null.
         */
        fun newInstance(subjectOnline: SubjectOnline, submitStatus: Int): HomeWorkSubjectFragment {
            val fragment = HomeWorkSubjectFragment()
            fragment.setSubjectOnline(subjectOnline)
            fragment.setSubmitStatus(submitStatus)
            return fragment
        }
    }

    // Gson type of the homework list returned by the service
    class HomeWorkListType : TypeToken<List<HomeWork>>()

    override fun setupContent(view: View) {
    }

    override fun createLoadingItem(): Any {
        return PlaceholderD()
    }

    override fun setLoading(value: Boolean) {
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createPresenter(): HomeWorkSubjectPresenter {
        return HomeWorkSubjectPresenterImpl(this)
    }

    /**
     * Each page is appended to the list. An empty page shows the empty view only when no earlier
     * pages are listed.
     */
    override fun processData(result: ServiceResult?) {
        // The TypeToken subclass keeps the List<HomeWork> element type at runtime, so Gson builds
        // HomeWork objects and not generic maps.
        val type: Type = HomeWorkListType().type
        // A null result or null data makes fromJson return null, which is treated as an empty
        // page.
        val listHw: List<HomeWork>? = GsonHelper.getInstance().fromJson(result?.data, type)
        if (listHw.isNullOrEmpty()) {
            if (items.isEmpty()) {
                 showEmptyView2()
            }
        } else {
            items.addAll(listHw)
            // The whole list is redrawn, not only the range that was just appended.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
    }

    /**
     * The entire HomeWork goes under the "data" extra; the detail activity reads it from there.
     */
    override fun onHomeworkClick(homeWork: HomeWork) {
        val intent = Intent(context, HomeWorkDetailActivity::class.java)
        intent.putExtra("data", homeWork)
        startActivity(intent)
    }

    fun setSubjectOnline(subjectOnline: SubjectOnline?) {
        this.subjectOnline = subjectOnline
    }

    fun setSubmitStatus(submitStatus: Int?) {
        this.submitStatus = submitStatus
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_homework_subject_list
    }

    override fun afterViewCreated() {

    }

    /**
     * The adapter gets the subjectOnline held at registration time; later setSubjectOnline calls
     * don't reach it.
     */
    override fun bindAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
                HomeWork::class.java, SubjectHomeworkAdapter(context, subjectOnline, this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration here is paired with unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: EventReloadHomeWorkSubject) {
        try {
            // The text is stored before reloading because requestData takes its search key from
            // this field.
            searchText = event.textSearch
            loadData(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " MainActivity onEvent")
        }
    }

    /**
     * The textSearch argument is ignored; KeySearch comes from searchText instead.
     */
    override fun requestData(take: Int, skip: Int, textSearch: String?): Observable<ServiceResult> {
        val studentInfo = MISACommon.getStudentInfor()
        val companyCode: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = GetListHomeWorkBySubjectIDParam()
        param.classID = studentInfo.classID.toInt()
        param.KeySearch = searchText
        param.studentID = studentInfo.studentID
        param.SubjectID = subjectOnline?.SubjectID
        param.submitStatus = submitStatus
        param.skip = skip
        param.take = take
        // The company code is read from the cache for every page request.
        return SisapApiService.getInstance().getListHomeWorkBySubjectID(param, companyCode)
    }

    @Subscribe
    fun onEvent(eventUpload: EventUpload) {
        // Reloads with whatever searchText is current after an upload event.
        loadData(false)
    }
}
