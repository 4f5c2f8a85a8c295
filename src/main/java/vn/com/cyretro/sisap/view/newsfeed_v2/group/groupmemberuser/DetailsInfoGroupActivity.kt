/*
 * Shows one group's avatar, name, privacy label, member count, description and a searchable member
 * list, and can open AddMemberActivity to invite members. setupEvents takes the group passed in
 * the intent, asks the presenter for its details and sets the add-member row's visibility from the
 * intent's data. The GroupDetailView callback showGroupDetail then rebuilds the shared members
 * list and the adapter items. Search filters that same members list, so it has nothing to show
 * before the first load. An EventBus subscription, registered in initViews and removed in
 * onDestroy, reloads the group after an edit.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.group.presenter.GroupDetailPresenter
import app.group.presenter.GroupDetailPresenterContract
import app.group.presenter.GroupDetailView
import kotlinx.android.synthetic.main.activity_details_info_group.*
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommon.getUrlImageConvert
import vn.com.cyretro.sisap.utils.MISACommon.handleException
import vn.com.cyretro.sisap.utils.MISACommon.isLoginParent
import vn.com.cyretro.sisap.utils.MISACommon.removeVietnameseSign
import vn.com.cyretro.sisap.utils.MISACommon.setFullStatusBar
import vn.com.cyretro.sisap.utils.MISACommon.showToastError
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember.AddMemberActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.itembinder.ItemInfoGroupSocailBinder
import vn.com.cyretro.sisapteacher.R

class DetailsInfoGroupActivity : BaseListActivity<GroupDetailPresenterContract>(), GroupDetailView {
    /**
     * Starts as the group from the intent and is replaced by each loaded result; its id is what
     * every detail request sends.
     */
    private var groupDetail: GroupDataDetail? = null
    /**
     * Stays null until showGroupDetail runs, and the search filter reads from it, so a search
     * typed before loading only repaints the adapter.
     */
    private var members: ArrayList<MemberParam>? = null
    fun getMemberList(): ArrayList<MemberParam>? = members
    override fun getLayoutId(): Int {
        return R.layout.activity_details_info_group
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initViews() {
        // Registration is what lets onEvent receive EditGroupSuccess; it must stay paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        setupToolbar()
        setupSearch()
    }

    @SuppressLint("SetTextI18n")
    override fun setupEvents() {
        try {
            // The cast is to a nullable type, so a missing extra gives null and the request below
            // then sends a null groupID.
            groupDetail = intent?.extras?.getSerializable("KEY_DATA_GROUP") as GroupDataDetail?
            requestGroupInfo()
            // This runs against the intent's group, before any response arrives; showGroupDetail
            // does not repeat it, so only the edit event re-evaluates it.
            checkAddMemberPermission()
            lnAddMember.setOnClickListener {
                it.disableTemporarily()
                val intent = Intent(this, AddMemberActivity::class.java)
                intent.putExtra("KEY_DATA_GROUP", groupDetail)
                intent.action = CommonEnum.ActionGroup.INVITE.value
                startActivity(intent)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    override fun initListeners() {

    }

    override fun loadData() {
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Every MemberParam in the list is drawn by this binder, which is given the activity.
        adapter?.register(MemberParam::class.java, ItemInfoGroupSocailBinder(this))
    }

    fun requestGroupInfo() {
        val input = GetInforGroupParam().apply {
            groupID = groupDetail?.id
        }
        presenter.getGroupDetail(input)
    }

    override fun showGroupDetail(groupDetail: GroupDataDetail) {
        // Clearing first keeps a reload after an edit from stacking a second copy of the members.
        items.clear()
        this.groupDetail = groupDetail
        // Admin first, then members whose roles include 1, then the rest
        members = ArrayList()
        // Index 0 always holds the admin; when the group has no admin an empty MemberParam keeps
        // that row.
        members?.add(0, groupDetail?.admin ?: MemberParam())
        val listAddMember = ArrayList<MemberParam>()
        val listMember = ArrayList<MemberParam>()
        if (groupDetail != null) {
            groupDetail.members?.let { listMemberTmp ->
                for (member in listMemberTmp) {
                    // Members with IsAddMin set are left out of both lists entirely.
                    if (member.IsAddMin) {
                        continue
                    }
                    // Only a role list of exactly two entries is checked for 1; for example null,
                    // [1] or [1, 2, 3] all go to the plain list.
                    if (member.listRole == null || (member.listRole?.size ?: 0) != 2) {
                        listMember.add(member)
                        continue
                    }
                    member.listRole?.let {
                        // A two-role member is added once to the role-1 group if either entry is
                        // 1, and to the plain group otherwise.
                        if (it.contains(1)) {
                            listAddMember.add(member)
                        } else {
                            listMember.add(member)
                        }
                    }
                }
            }
        }
        // Final order is admin, role-1 members, then the rest, each group keeping the server's
        // order.
        members?.addAll(listAddMember)
        members?.addAll(listMember)
        var urlImage: String? = null
        // With no link the default group image is shown instead of loading a remote one.
        if (!MISACommon.isNullOrEmpty(groupDetail?.link)) {
            urlImage = getUrlImageConvert(groupDetail?.link)
            ViewUtils.setCircleImage(ciAvatar, urlImage, R.drawable.ic_bg_group_2)
        } else {
            ciAvatar.setImageResource(R.drawable.ic_bg_group_2)
        }
        tvNameGroup.text = groupDetail?.name
        var authGroupName = ""
        // A privacy value matching none of the three cases leaves the label empty and the lock
        // icon unchanged.
        when (groupDetail?.authPrivacy) {
            CommonEnum.AuthPrivacy.Public.value -> {
                authGroupName = getString(R.string.public_group)
                ivAuthGroup.setImageDrawable(resources.getDrawable(R.drawable.ic_lock_gray))
            }
            CommonEnum.AuthPrivacy.Private.value -> {
                authGroupName = getString(R.string.private_group)
                ivAuthGroup.setImageDrawable(resources.getDrawable(R.drawable.ic_lock_gray))
            }
            CommonEnum.AuthPrivacy.Protected.value -> {
                authGroupName = getString(R.string.protected_group)
                ivAuthGroup.setImageDrawable(resources.getDrawable(R.drawable.ic_lock_gray))
            }
        }

        // Builds label, dot string and count into one line; a null numberMember is printed as the
        // text null.
        tvNumberMember.text = authGroupName + " " + getString(R.string.dot) + " " + groupDetail?.numberMember + " th\u00e0nh vi\u00ean"
        if (!MISACommon.isNullOrEmpty(groupDetail?.description)) {
            lnDescription.visibility = View.VISIBLE
            tvIntroduce.text = groupDetail?.description
        } else {
            lnDescription.visibility = View.GONE
        }
        items.addAll(members ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    fun setupSearch() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var list: List<MemberParam>? = null
                // Name and query are both lowercased and passed through removeVietnameseSign
                // before a substring test; members with a null name, such as an empty admin
                // placeholder, never match, even for an empty query.
                list = getMemberList()?.filter { (it.name != null && removeVietnameseSign(it.name?.toLowerCase()).contains(removeVietnameseSign(edSearch.text.toString().toLowerCase()))) }
                if (edSearch.text?.isEmpty() == false) {
                    ivClearText.visibility = View.VISIBLE
                } else {
                    ivClearText.visibility = View.GONE
                }
                list?.let {
                    // setItems swaps the adapter's list for the filtered one, leaving members
                    // intact for the next keystroke.
                    adapter.setItems(it)
                }
                adapter.notifyDataSetChanged()
            }
        })
        ivClearText.setOnClickListener {
            // Setting the text to null fires afterTextChanged again, which re-filters with an
            // empty query and hides this button.
            edSearch.text = null
        }
    }

    fun checkAddMemberPermission() {
        // For a parent login only the user's role list decides; otherwise being the group admin is
        // checked first.
        if (isLoginParent()) {
            if (groupDetail?.members != null && (groupDetail?.members?.size ?: 0) > 0) {
                groupDetail?.members?.let { listTmp ->
                    for (itemmember in listTmp) {
                        if (itemmember.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                            // Each role sets the visibility in turn and the loop stops at the
                            // first 1, so [2, 1] ends VISIBLE and [2, 3] ends GONE; an empty role
                            // list or no matching member leaves the layout's visibility as it was.
                            for (item in itemmember.listRole ?: ArrayList()) {
                                if (item == 1) {
                                    lnAddMember.visibility = View.VISIBLE
                                    break
                                } else {
                                    lnAddMember.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // This admin comparison is case-sensitive, unlike the lowercased member comparisons
            // below.
            if (groupDetail?.admin?.userID.equals(MISACache.getInstance().getStringValue("KEY_SISAPID"))) {
                lnAddMember.visibility = View.VISIBLE
            } else {
                if (groupDetail?.members != null && (groupDetail?.members?.size ?: 0) > 0) {
                    groupDetail?.members?.let { listTmp ->
                        for (itemmember in listTmp) {
                            if (itemmember.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (item in itemmember.listRole ?: ArrayList()) {
                                    if (item == 1) {
                                        lnAddMember.visibility = View.VISIBLE
                                        break
                                    } else {
                                        lnAddMember.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun createPresenter(): GroupDetailPresenterContract {
        // The activity is passed twice, as the presenter's context and as its view.
        return GroupDetailPresenter(this, this)
    }

    fun setupToolbar() {
        try {
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
            toolbar.setTitleColor(this, R.color.white)
            toolbar.setBackground(resources.getColor(R.color.colorPrimary))
            setFullStatusBar(this)
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * An empty result is reported as a generic error toast rather than an empty screen.
     */
    override fun showEmptyState() {
        showToastError(this,getString(R.string.error_exception))
    }

    override fun showException() {
        showToastError(this, getString(R.string.server_update))
    }

    override fun showMessage(message: String) {
        showToastError(this,message)
    }

    /**
     * Nothing to hide, since this activity shows no loading indicator of its own.
     */
    override fun hideLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(edit: EditGroupSuccess?) {
        try {
            // After an edit, the id is copied in, a new request is sent and the add-member
            // permission is checked against the current group.
            groupDetail?.id = edit?.groupDataDetail?.id
            // The request now sends the edited group's id, and its response rebuilds the list
            // through showGroupDetail.
            requestGroupInfo()
            checkAddMemberPermission()
        } catch (e: java.lang.Exception) {
            handleException(e)
        }
    }

}
