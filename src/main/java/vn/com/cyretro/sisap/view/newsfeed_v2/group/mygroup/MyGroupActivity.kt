package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroup

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_my_group.*
import app.api2.SocialApi
import app.base.AppConfig
import app.base.BasePagingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.drakeet.multitype.MultiTypeAdapter
import app.ids.ViewIds
import app.notification.adapters.ShimmerNotificationAdapter
import kotlin.math.roundToInt
import io.reactivex.Observable
import module.ModulePresenter
import module.ModuleView
import shimmer.ShimmerPlaceholder
import ui.group.list.MyGroupAdapter
import vn.com.cyretro.sisap.enties.UploadImage
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.GroupParam
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.enties.group.ListGroup
import vn.com.cyretro.sisap.enties.group.creategroup.CreateGroupSuccess
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.creategroup.CreateGroupActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Màn hình Danh sách nhóm của tôi
 */
class MyGroupActivity : BasePagingActivity<ModulePresenter, ServiceResult>(), ModuleView {
    /**
     * Đánh dấu đã mở tìm kiếm chưa
     */
    private var searchOpen: Boolean = false

    /**
     * check điều kiện để user có tạo group hay không
     */
    private var canCreateGroup: Boolean = false

    /**
     * Screen listing the user's groups, with client-side search over the loaded pages and a create
     * button gated by role.
     */
    override fun createPresenter(): ModulePresenter {
        return ModulePresenter(this@MyGroupActivity)
    }

    /**
     * click vào nút tạo nhóm
     */
    fun onCreateGroupClick(view: View?) {
        // canCreateGroup is only set in setupAdapterListeners; before that it stays false and the
        // warning is shown.
        if (canCreateGroup) {
            //Nếu đủ điều kiện để tạo group
            startActivity(Intent(this@MyGroupActivity, CreateGroupActivity::class.java))
        } else {
            MISACommon.showToastWarning(this@MyGroupActivity, "Bạn chưa có quyền tạo nhóm")
        }
    }

    /**
     * click vào nút quay lại
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * click vào nút xóa text tìm kiếm
     */
    fun onClearSearchClick(view: View) {
        edSearch.text.clear()
        ivClearText.visibility = View.GONE
    }

    /**
     * click vào nút bắt đầu tìm kiếm
     */
    fun onSearchClick(view: View) {
        Toast.makeText(this@MyGroupActivity, getString(R.string.skill_improving), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * click vào nút Hủy tìm kiếm
     */
    fun onCancelSearchClick(view: View) = endSearchAnimation()

    override fun setupViews() {
        // thêm số shimmer vào màn hình, mà fill màn hình
        var countElements =
            MISACommon.getScreenHeight(this@MyGroupActivity).minus(MISACommon.convertDpToPixel(150)).div(
                resources.getDimensionPixelOffset(R.dimen.shimmer_notification_width)
            ).toDouble().roundToInt().plus(1)
        for (i in 0 until countElements) {
            items.add(ShimmerPlaceholder())
        }

        adapter.notifyDataSetChanged()
    }


    override fun createLoadingItem(): Any = ShimmerPlaceholder()

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)


    /**
     * Runs setupListeners and computes canCreateGroup. Parents can never create groups; for
     * teachers the rule depends on school level.
     */
    override fun setupAdapterListeners() {
        setupListeners()

        //Có phải phụ huynh đăng nhập không
        val isLoginParent = MISACommon.isLoginParent()
        if (isLoginParent) {
            //Phụ huynh không dc tạo group
            canCreateGroup = false
        } else {    //Là giáo viên đăng nhập
            //Lấy ra thông tin tài khoản
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()


            //Nếu là trường mầm non hoặc mẫu giáo hoặc nhà trẻ
            if (teacherLinkAccountObject.schoolLevel == CommonEnum.SchoolLevel.PreSchool.value
                || teacherLinkAccountObject.schoolLevel == CommonEnum.SchoolLevel.NurserySchool.value
                || teacherLinkAccountObject.schoolLevel == CommonEnum.SchoolLevel.Kindergarten.value
            ) {
                //Có phân công chưa, đã phân công mới được tạo group
                canCreateGroup = (teacherLinkAccountObject.listClassTeachingAssignment?.size?:0) > 0


                val listRoleDictionaryKey = MISACommon.getListRoleDictionaryKey(teacherLinkAccountObject.roleDictionaryKey)
                if (listRoleDictionaryKey != null && listRoleDictionaryKey.size > 0) {
                    for (x in listRoleDictionaryKey) {
                        /*
                        quyền hệ thống và giáo viên chủ nhiệm có quyền tạo group
                         */
                        if (x == CommonEnum.PositionTeacher.AdminSystem.value
                            || x == CommonEnum.PositionTeacher.HomeroomTeacher.value
                        ) {
                            // One matching role is enough, so the loop stops at the first hit.
                            canCreateGroup = true
                            break
                        }
                    }
                }
            } else {    //Là trường khác
                //nếu là chức vụ thầy hiệu trưởng, quản trị, chủ nhiệm, bộ môn mới có quyền tạo nhóm
                val listRoleDictionaryKey = MISACommon.getListRoleDictionaryKey(teacherLinkAccountObject.roleDictionaryKey)
                if (listRoleDictionaryKey != null && listRoleDictionaryKey.size > 0) {
                    for (x in listRoleDictionaryKey) {

                        if (x == CommonEnum.PositionTeacher.Principal.value
                            || x == CommonEnum.PositionTeacher.AdminSystem.value
                            || x == CommonEnum.PositionTeacher.HomeroomTeacher.value
                            || x == CommonEnum.PositionTeacher.SubjectTeacher.value
                        ) {
                            canCreateGroup = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Used here as the empty state: the no-group layout is made visible, with text chosen for
     * parent or teacher accounts.
     */
    override fun hideLoadingState() {
        //không có nhóm
        noDataLayout.visibility = View.VISIBLE

        if (AppConfig.contactType == CommonEnum.EnumContactType.PARENT){
            findViewById<TextView>(ViewIds.tvNoGroup).text=getString(R.string.content_no_group_parent)
        }else{
            findViewById<TextView>(ViewIds.tvNoGroup).text=getString(R.string.content_no_group_teacher)
        }
    }

    override fun setupToolbar() {
        // Registers for the bus events handled by the @Subscribe methods below; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this@MyGroupActivity)

        //dùng style màu chữ tối cho thanh trạng thái
        MISACommon.setFullStatusBarLight(this@MyGroupActivity)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Maps each item class to its view adapter, so items may hold both real groups and shimmer
        // placeholders.
        adapter?.register(GroupDataDetail::class.java, MyGroupAdapter(this))
        adapter?.register(ShimmerPlaceholder::class.java, ShimmerNotificationAdapter())
    }

    /**
     * set up sự kiện lắng nghe click
     */
    private fun setupListeners() {
        //nhập tìm kiếm
        edSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filters groupList, the groups loaded so far, not the server, so unloaded pages never
            // match.
            override fun afterTextChanged(s: Editable?) {
                if (!MISACommon.isNullOrEmpty(edSearch.text.toString())) {
                    ivClearText.visibility = View.VISIBLE
                } else {
                    ivClearText.visibility = View.GONE
                }
                var searchList: List<GroupDataDetail> = groupList.filter {
                    // Compares lowercase text without Vietnamese diacritics on both sides, so
                    // "Nhóm" matches "nhom". A group with a null name goes through
                    // removeVietnameseSign as null.
                    MISACommon.removeVietnameseSign(
                        it.name?.toLowerCase()).contains(MISACommon.removeVietnameseSign(edSearch.text.toString().toLowerCase()))
                }
                // Replaces the adapter's items with the filtered list; an empty query matches
                // every loaded group.
                adapter.setItems(searchList)
                adapter.notifyDataSetChanged()
            }

        })
        //click vào nút tạo nhóm
        ivCreateEvent.setOnClickListener { onCreateGroupClick(it) }

        //click vào nút quay lại
        ivBack.setOnClickListener { onBackClick(it) }

        //click vào nút xóa text tìm kiếm
        ivClearText.setOnClickListener { onClearSearchClick(it) }

        //click vào nút bắt đầu tìm kiếm
        ivSearch.setOnClickListener { onSearchClick(it) }

        //click vào nút Hủy tìm kiếm
        tvCancelSearch.setOnClickListener { onCancelSearchClick(it) }
    }

    /**
     * Tắt animation thu gọn thanh search
     *
     */
    private fun endSearchAnimation() {
        try {
            //khởi tạo animation đi sang phải
            val animate = TranslateAnimation(
                0f,
                lnSearch.width.toFloat(), 0f, 0f
            )
            //milisecond
            animate.duration = 500
            // Keeps the bar at its shifted position after the animation so it does not jump back
            // before the views are hidden.
            animate.fillAfter = true
            animate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    MISACommon.hideKeyBoard(edSearch, applicationContext)
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Reset only once the animation ends, so the search views stay visible while
                    // sliding out.
                    searchOpen = false

                    // Clearing the text fires afterTextChanged, which shows the full loaded list
                    // again.
                    edSearch.text.clear()
                    edSearch.visibility = View.GONE
                    ivClearText.visibility = View.GONE
                    tvCancelSearch.visibility = View.GONE
                    ivCreateEvent.visibility = View.VISIBLE
                    ivSearch.visibility = View.VISIBLE
                    lnTitle.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {

                }


            })

            lnSearch.startAnimation(animate)
        } catch (ex: Exception) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch")
        }
    }

    /**
     * Paging values map directly: skip is the offset, limit becomes take. The filter argument is
     * not sent.
     */
    override fun requestData(limit: Int, skip:Int, filter:String?): Observable<ServiceResult> {
        val param = GroupParam()
        param.skip=skip
        param.take=limit
        return SocialApi.getInstance().getGroup(param)
    }

    /**
     * Every group loaded across pages, kept apart from items (which may hold placeholders) as the
     * source for search.
     */
    private var groupList = ArrayList<GroupDataDetail>()

    override fun addItems(result: ServiceResult?) {
        // A type token keeps the generic type of ListGroup for Gson at run time.
        val type = ListGroupTypeToken().type
        // Malformed JSON becomes null, handled below as an empty page.
        val listGroup: ListGroup? = try {
            GsonHelper.getInstance().fromJson(result?.data, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // A fresh load has found items cleared, so the loaded groups start over too.
        if (items.isEmpty()) groupList.clear()
        // An empty or failed page adds nothing and leaves the page limit unset.
        if (listGroup?.groupList.isNullOrEmpty().not()) {
            // The page limit is set to the number of groups just received.
            setPageLimit(listGroup?.groupList?.size?:0)
            items.addAll(listGroup?.groupList?: ArrayList())
            // Appends to the loaded groups, which a fresh load cleared above.
            groupList.addAll(listGroup?.groupList?: ArrayList())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Set trạng thái loading của swipe refresh
     */
    override fun setLoading(isShow: Boolean) {
        try {
            swipeRefresh?.isRefreshing = isShow
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_group

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MyGroupActivity)
    }

    /**
     * Sự kiện tạo group thành công
     */
    @Subscribe
    fun onEvent(createGroupSuccess: CreateGroupSuccess) {
        noDataLayout.visibility = View.GONE
        // Hides the empty-state layout before reloading so the new group can show.
        loadData(false)
    }

    /**
     * Sự kiện chỉnh sửa thành công
     */
    @Subscribe
    fun onEvent(editGroupSuccess: EditGroupSuccess) {
        loadData(false)
    }

    /**
     * Sự kiện tải ảnh lên
     */
    @Subscribe
    fun onEvent(uploadImage: UploadImage) {
        loadData(false)     //load lại dữ liệu danh sách group
    }

    /**
     * Sự kiện rời nhóm thành công
     */
    @Subscribe
    fun onEvent(leaveGroupEvent: LeaveGroupEvent) {
        MISACommon.showToastSuccessful(this, "Rời nhóm thành công")
        loadData(false)     //load lại dữ liệu danh sách group
    }

    /**
     * xóa nhóm ở trong mygroup
     */
    @Subscribe
    fun onEvent(eventDeleteGroup: EventDeleteGroup) {
        MISACommon.showToastSuccessful(this, getString(R.string.delete_group_success))
        loadData(false)     //load lại dữ liệu danh sách group
    }
}
