/*
 * Shows a paged list of pages the user can discover, and lets the user open a page or like it. The
 * list reloads after a like succeeds or when a ReloadListPage event arrives. requestData builds
 * the explorer request from cached login data, and addItems parses each ServiceResult into
 * DiscoveryGroupDetail rows. Row taps come back through the adapter listener: onItemClick asks
 * DiscoveryPresenter for page info, which returns in showGroupDetail, and onLikeClick builds a
 * LikePageParam from the parent or teacher profile and sends it through the presenter. The
 * activity stays registered on the default EventBus from setupToolbar until onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagediscovery

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingActivity
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_list_page_discovery.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.group.list.DiscoveryAdapter
import app.group.pageinfo.DiscoveryPresenter
import app.group.pageinfo.DiscoveryView
import io.reactivex.Observable
import chat.MemberMapper
import shimmer.ShimmerPlaceholder
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail
import vn.com.cyretro.sisap.enties.group.GetPageExplorerParam
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.group.ReloadListPage
import vn.com.cyretro.sisap.enties.group.UserLike
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.page.PageDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

/**
 * Paged list of pages to discover. The base class supplies take and skip; each response is
 * appended to the pages already loaded.
 */
class ListPageDiscoveryActivity : BasePagingActivity<DiscoveryPresenter, ServiceResult>(), DiscoveryView, DiscoveryAdapter.DiscoveryAdapterListener {

    /**
     * Created in setupToolbar, so it is null before that runs; every use here goes through ?. and
     * does nothing then. It is not cancelable, so only a callback in this activity closes it.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun setupToolbar() {
        // This registration pairs with the unregister in onDestroy; without it onEvent would never
        // receive ReloadListPage.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // The activity is also handed to DiscoveryAdapter as its listener, so row taps and like
        // taps land in onItemClick and onLikeClick.
        adapter?.register(DiscoveryGroupDetail::class.java, DiscoveryAdapter(this,this))
    }


    override fun setupAdapterListeners() {

        setListeners()

    }

    private fun setListeners() {
        // The tapped view is passed to disableTemporarily before the activity finishes.
        ivBack.setOnClickListener { buttonView -> handleBackClick(this@ListPageDiscoveryActivity, buttonView) }
    }

    companion object {
        private fun handleBackClick(activity: ListPageDiscoveryActivity, buttonView: View) {
            buttonView.disableTemporarily()
            activity.finish()
        }
    }

    override fun createPresenter(): DiscoveryPresenter {
        return DiscoveryPresenter(this)
    }

    /**
     * Shows the dialog and asks the presenter for one page's details. The reply arrives in
     * showGroupDetail or in an error callback, and each of these dismisses the dialog.
     */
    private fun loadPageInfo(groupID: String?) {
        loadingDialog?.show()
        val param = GetPageInfoParam()
        param.groupID = groupID
        presenter.getPageInfo(param)
    }

    override fun addItems(data: ServiceResult?) {
        loadingDialog?.dismiss()
        setLoading(false)
        val json = data?.getData()
        // The anonymous TypeToken keeps the generic List<DiscoveryGroupDetail> type, so Gson
        // builds elements of that class rather than plain maps.
        val type = object : TypeToken<List<DiscoveryGroupDetail>>() {}.type
        val response = GsonHelper.getInstance().fromJson<List<DiscoveryGroupDetail>?>(json, type)

        // A null response, whether from null data or a JSON null, counts as a page of 0 items.
        setPageLimit(response?.size ?: 0)
        // handleData clears the list only for a fresh load, so a later page is added under the
        // earlier ones.
        if (response != null) {
            items.addAll(response)
        }
        // Notified even when nothing was added, so the list is redrawn after every response.
        adapter.notifyDataSetChanged()

    }

    /**
     * An empty result is reported with the server_update toast, and the rows already shown stay in
     * place.
     */
    override fun onNoData() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,getString(R.string.server_update))
    }

    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,getString(R.string.error_exception))
    }

    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,message)
    }

    override fun onLikeFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,getString(R.string.error_exception))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any ReloadListPage posted on the default bus reloads the list through loadData(false). An
     * exception from that call goes to handleException instead of reaching the bus.
     */
    @Subscribe
    fun onEvent(reloadListPage: ReloadListPage) {
        try {
            loadData(false)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * After a like, the list is requested again, so the liked page's state is taken from the
     * server rather than changed in place.
     */
    override fun onLikeSuccess() {
        loadingDialog?.dismiss()
        loadData(false)
    }

    override fun onLoadFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,getString(R.string.error_exception))
    }

    override fun showGroupDetail(groupDetail: GroupDataDetail) {

        loadingDialog?.dismiss()
        // Two cache flags are written before PageDetailActivity starts; the group itself goes in
        // the intent under KEY_INFO_PAGE.
        MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.value)
        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)

        val intent = Intent(this, PageDetailActivity::class.java)
        intent.putExtra("KEY_INFO_PAGE", groupDetail)
        startActivity(intent)
    }

    override fun onItemClick(item: DiscoveryGroupDetail?) {

        // The adapter must pass a non-null item, because !! throws otherwise.
        loadPageInfo(item!!.id)
    }

    override fun requestData(
        take: Int,
        skip: Int,
        searchKey: String?
    ): Observable<ServiceResult> {
        // Shown for every page request; addItems or an error callback dismisses it.
        loadingDialog?.show()
        val pageExplorerParam = GetPageExplorerParam()
        pageExplorerParam.skip = skip
        pageExplorerParam.take = take
        // Parents send the company code of each cached student, each followed by a semicolon:
        // codes A and B give "A;B;", and a null or empty list gives an empty string. Teachers send
        // the linked account's listClassID in the same field.
        if (MISACommon.isLoginParent()) {
            val studentList = MISACommon.getCacheListStudent()
            val companyCode = StringBuilder()
            if (studentList != null && studentList.isNotEmpty()) {
                for (student in studentList) {
                    companyCode.append(student.companyCode).append(";")
                }
            }
            pageExplorerParam.listCompanyCode = companyCode.toString()
        } else {
            pageExplorerParam.listCompanyCode = MISACommon.getTeacherLinkAccountObject().listClassID
        }
        return SocialApi.getInstance().getPageExplorer(pageExplorerParam)


    }

    /**
     * Builds a like request for the tapped page from the signed-in profile and sends it; the reply
     * arrives in onLikeSuccess or onLikeFailed, which close the dialog.
     */
    override fun onLikeClick(ivLikePage: ImageView?, item: DiscoveryGroupDetail?) {

        // Any exception while building the like request is handled here. In that case the dialog
        // shown just below is dismissed and an error is shown.
        try {
            loadingDialog?.show()
            val param = LikePageParam()
            param.groupID = item?.id
            // IsLike is always true here, so this screen only ever sends likes.
            param.IsLike = true
            val userLike = UserLike()
            if (MISACommon.isLoginParent()) {
                val student = MISACommon.getStudentInfor()
                userLike.name = student?.fullName
                userLike.parentFullName = student?.parentFullName
                // For parents, address, employee ID and subject go as empty strings, and gender is
                // sent as -1 below.
                userLike.address = ""
                userLike.employeeID = ""
                userLike.subject = ""
                userLike.className = student?.className
                userLike.classID = student.classID?.toInt()
                userLike.notifyType = 1
                userLike.phone = student.phoneNumber
                userLike.organizationUnitName = student.organizationName
                userLike.memberType = CommonEnum.EnumContactType.PARENT.value
                userLike.userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                // chatID and chatIDMD5 both receive the same currentUserHash value, in both the
                // parent and teacher branches.
                userLike.chatID = MemberMapper.currentUserHash()
                userLike.chatIDMD5 = MemberMapper.currentUserHash()
                userLike.gender = -1
                userLike.IsHomeRoomTeacher = false

            } else {
                val teacher = MISACommon.getTeacherLinkAccountObject()
                userLike.name = teacher?.fullName
                // For a teacher, the teacher's own full name also fills parentFullName.
                userLike.parentFullName = teacher?.fullName
                userLike.address = ""
                userLike.notifyType = 1
                userLike.phone = teacher.mobile
                userLike.employeeID = teacher.employeeID
                userLike.subject = teacher.listSubjectName
                userLike.organizationUnitName = teacher.organizationName
                userLike.memberType = CommonEnum.EnumContactType.TEACHER.value
                userLike.userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                userLike.gender = teacher.gender
                userLike.chatID = MemberMapper.currentUserHash()
                userLike.chatIDMD5 = MemberMapper.currentUserHash()
                // The home-room flag is true when any assignment is home-room. className and
                // classID come from the last home-room class found.
                if (teacher.listClassTeachingAssignment != null && teacher.listClassTeachingAssignment.isNotEmpty()) {
                    for (classTeaching in teacher.listClassTeachingAssignment) {
                        if (classTeaching.isHomeRoomTeacher) {
                            userLike.IsHomeRoomTeacher = classTeaching.isHomeRoomTeacher
                            userLike.className = classTeaching.className
                            userLike.classID = classTeaching.classID
                        } else if (userLike.IsHomeRoomTeacher != true) {
                            userLike.IsHomeRoomTeacher = false
                        }
                    }
                }
            }
            param.UserLike = userLike
            presenter.likePage(param)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        }

    }

    override fun getLayoutId(): Int {

        return R.layout.activity_list_page_discovery

    }

    override fun setupViews() {
    }

    /**
     * Left empty, so the setLoading(false) call in addItems does nothing here; the LoadingDialog
     * is shown and dismissed separately.
     */
    override fun setLoading(isLoading: Boolean) {
    }

    override fun hideLoadingState() {
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }
   override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }
}
