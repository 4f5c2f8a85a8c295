/*
 * Shows the user's groups as a paged list and controls whether the create-group button opens the
 * create screen or a warning. requestData turns the base class's limit and offset into a
 * GroupParam, and addItems parses each ServiceResult payload into ListGroup and appends its
 * groups. Shimmer rows fill the list before the first page arrives. The activity registers with
 * EventBus in setupToolbar and unregisters in onDestroy; in between, creating or deleting a group
 * reloads the list and leaving a group closes the screen.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.groupjoin

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.AppConfig
import app.base.BasePagingActivity
import ui.group.list.MyGroupAdapter
import com.google.gson.reflect.TypeToken
import emptyscreen.EmptyPresenter
import emptyscreen.EmptyView
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_group_join.*
import me.drakeet.multitype.MultiTypeAdapter
import app.notification.adapters.ShimmerNotificationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import shimmer.ShimmerPlaceholder
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.GroupParam
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.enties.group.ListGroup
import vn.com.cyretro.sisap.enties.group.creategroup.CreateGroupSuccess
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.CommonEnum.PositionTeacher
import vn.com.cyretro.sisap.utils.CommonEnum.SchoolLevel
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.creategroup.CreateGroupActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import io.reactivex.Observable
class GroupJoinActivity : BasePagingActivity<EmptyPresenter, ServiceResult>(), EmptyView {

    /**
     * Set in setupAdapterListeners and read by the create-group click handler; it stays false for
     * parents and for teachers whose school level and roles match no allowed case.
     */
    private var canCreateGroup = false

    override fun getLayoutId(): Int {
        return R.layout.activity_group_join
    }

    override fun setupViews() {
        // Fill the visible screen with shimmer rows while loading
        val numberShimmer = ((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150f)) / resources.getDimensionPixelOffset(R.dimen.shimmer_notification_width)).roundToInt()
        // The row count is the screen height less 150 dp, divided by the row dimension and
        // rounded; e.g. 2000 px minus 450 px over 100 px rows gives 15.5, rounded to 16, and the
        // inclusive range 0..16 then adds 17 placeholders.
        for (i in 0..numberShimmer) {
            items.add(ShimmerPlaceholder())
        }
        adapter.notifyDataSetChanged()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    /**
     * Wires the clicks first, then works out canCreateGroup. Parents never get the button. At
     * preschool, nursery and kindergarten levels a teacher qualifies with any class assignment or
     * the AdminSystem or HomeroomTeacher role; at other levels only the Principal, AdminSystem,
     * HomeroomTeacher or SubjectTeacher role qualifies.
     */
    override fun setupAdapterListeners() {
        setupClickListeners()
        if (MISACommon.isLoginParent()) {
            canCreateGroup = false
            tvCreateGroup.visibility = View.GONE
        } else {
            tvCreateGroup.visibility = View.VISIBLE
            var teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            when (teacherLinkAccount.schoolLevel) {
                SchoolLevel.PreSchool.value,
                SchoolLevel.NurserySchool.value,
                SchoolLevel.Kindergarten.value -> {
                    // Preschool teachers need a class assignment or an admin/homeroom role
                    canCreateGroup = teacherLinkAccount.listClassTeachingAssignment != null && teacherLinkAccount.listClassTeachingAssignment.size > 0
                    // A matching role can turn a false result from the assignment check into true
                    // but never back to false; the first matching id ends the loop.
                    val listIdRole = MISACommon.getListRoleDictionaryKey(teacherLinkAccount.roleDictionaryKey)
                    if (listIdRole != null && listIdRole.size > 0) {
                        for (id in listIdRole) {
                            when (id) {
                                PositionTeacher.AdminSystem.value,
                                PositionTeacher.HomeroomTeacher.value -> {
                                    canCreateGroup = true
                                    break
                                }
                            }
                        }
                    }
                }
                else -> {
                    // There is no assignment check at this level, so canCreateGroup keeps its
                    // earlier value unless a listed role is found.
                    val listIdRole = MISACommon.getListRoleDictionaryKey(teacherLinkAccount.roleDictionaryKey)
                    if (listIdRole != null && listIdRole.size > 0) {
                        for (id in listIdRole) {
                            when (id) {
                                PositionTeacher.Principal.value,
                                PositionTeacher.AdminSystem.value,
                                PositionTeacher.HomeroomTeacher.value,
                                PositionTeacher.SubjectTeacher.value -> {
                                    canCreateGroup = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            it.disableTemporarily()
            finish()
        }
        // Teachers without permission still see the button; their click shows a warning toast
        // instead of opening CreateGroupActivity.
        tvCreateGroup.setOnClickListener {
            it.disableTemporarily()
            if (canCreateGroup) {
                startActivity(Intent(this, CreateGroupActivity::class.java))
            } else {
                MISACommon.showToastWarning(this, "Bạn chưa có quyền tạo nhóm")
            }
        }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter(this)
    }

    override fun setupToolbar() {
        // The @Subscribe handlers below receive events only between this call and the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        MISACommon.setFullStatusBarLight(this)
    }

    /**
     * The page size becomes take and the offset becomes skip; searchText is not sent.
     */
    override fun requestData(limit: Int, offset: Int, searchText: String?): Observable<ServiceResult> {
        val request = GroupParam()
        request.skip = offset
        request.take = limit
        return SocialApi.getInstance().getGroup(request)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(GroupDataDetail::class.java, MyGroupAdapter(this))
        adapter?.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())
    }


    /**
     * Shows the empty-state layout. Its text depends on AppConfig.contactType: parent wording for
     * PARENT and teacher wording for every other type.
     */
    override fun hideLoadingState() {
        noDataLayout.visibility = View.VISIBLE
        if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT) {
            tvNoGroup.text = getString(R.string.content_no_group_parent)
        } else {
            tvNoGroup.text = getString(R.string.content_no_group_teacher)
        }
    }

    /**
     * A payload that fails to parse is logged and treated as null. Only a non-empty groupList
     * updates the page limit and adds rows, so an empty or unparsable page leaves both unchanged.
     */
    override fun addItems(result: ServiceResult?) {
        val type = object : TypeToken<ListGroup>() {}.type
        var responseService: ListGroup? = null
        try {
            responseService = GsonHelper.getInstance().fromJson(result?.data, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!responseService?.groupList.isNullOrEmpty()) {
            setPageLimit(responseService?.groupList?.size ?: 0)
            items.addAll(responseService?.groupList?: arrayListOf())
            adapter.notifyDataSetChanged()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        try {
            // swipeRefresh may be null; any exception while toggling it goes to handleException
            // instead of propagating.
            swipeRefresh?.isRefreshing = isLoading
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(createGroupSuccess: CreateGroupSuccess) {
        // The empty-state layout is hidden before the reload so the new group can be seen.
        noDataLayout.visibility = View.GONE
        loadData(false)
    }
    @Subscribe
    fun onEvent(leaveGroupEvent: LeaveGroupEvent) {
        finish()
    }

    @Subscribe
    fun onEvent(eventDeleteGroup: EventDeleteGroup) {
        MISACommon.showToastSuccessful(this, getString(R.string.delete_group_success))
        loadData(false)
    }
}
