/*
 * Shows one event's details and lets the viewer join, leave, cancel, edit or remove it. initViews
 * reads the event, group id and admin member from the launch intent or a notification payload,
 * builds a two-tab pager, binds the header and wires the clicks. When an event id is known it also
 * asks the presenter to fetch the event, and showEventInfo then rebinds the header and both tabs.
 * Every presenter request is preceded by showing loadingDialog, and every view callback dismisses
 * it before showing a toast. Successful register and status changes post an EventBus message and
 * rerun initViews, while a successful removal closes the screen.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import app.base.PermissionActivity2
import event2.EventContract
import event2.EventPresenter
import event2.EventView
import app.event.IntroductionEventFragment
import app.event2.EventMemberFragment
import app.home.TabFragmentAdapter
import java.util.Locale
import kotlinx.android.synthetic.main.activity_event_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.enties.AddEventSuccess
import vn.com.cyretro.sisap.enties.ChangeStatusEventParam
import vn.com.cyretro.sisap.enties.GetEventByIDParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.LoadDataCancelEvent
import vn.com.cyretro.sisap.enties.LoadDataRegisterEvent
import vn.com.cyretro.sisap.enties.RegisterEventParam
import vn.com.cyretro.sisap.enties.RemoveEvent
import vn.com.cyretro.sisap.enties.RemoveEventParam
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent.CreateEventActivity
import vn.com.cyretro.sisapteacher.R

/**
 * Acts as the EventView for the presenter built in createPresenter, so every request result comes
 * back through the show* overrides below, and those overrides are the only place the loading
 * dialog is hidden after a request.
 */
class EventDetailActivity : PermissionActivity2<EventContract>(), EventView {

    /**
     * Taken first from a notification payload and then replaced by the KEY_GROUP_ID extra when
     * present. It is sent with remove and cancel requests, passed to the edit screen and carried
     * in LoadDataCancelEvent.
     */
    var groupId: String? = null


    /**
     * Created hidden in initData. While it is still null, the safe calls that show or dismiss it
     * do nothing.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Replaced by a new adapter each time initViews runs, including the reruns after a successful
     * register or status change.
     */
    var viewPagerAdapter: TabFragmentAdapter? = null

    /**
     * Read from the launch intent and only forwarded to the edit screen, never used for display.
     */
    private var adminMember: MemberParam? = null

    override fun getLayoutResId(): Int = R.layout.activity_event_detail

    /**
     * Runs on screen setup and again after successful register or cancel calls. Each run rereads
     * the intent, refetches the event and rebuilds the tabs and fragments from the current
     * eventInfo.
     */
    override fun initViews() {
        var idEvent = ""
        // A notification launch carries the group and event ids instead of a full InfoEvent. The
        // non-null check comes first so that the cast below cannot fail on a missing extra.
        if (intent?.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) != null) {
            val notifyItem =
                intent?.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            groupId = notifyItem.groupID
            idEvent = notifyItem.groupEventID ?: ""
        }
        // Overwrites the default InfoEvent. When the extra is absent, eventInfo becomes null and
        // every later read goes through safe calls.
        eventInfo = intent?.getSerializableExtra("KEY_INFO_EVENT") as InfoEvent?
        adminMember = intent?.extras?.getSerializable("KEY_MEMBER_ADMIN") as MemberParam?
        if (eventInfo != null) {
            // An event passed in the intent takes priority over the notification's event id. If
            // its id is null, idEvent falls back to an empty string and no fetch is made.
            idEvent = eventInfo?.id ?: ""
        }

        // This runs after the notification branch, so this extra, when present, decides the final
        // groupId. An intent without it keeps the groupId a notification supplied.
        groupId = intent?.getStringExtra("KEY_GROUP_ID") ?: groupId
        // Only a non-empty id triggers a fetch. Until showEventInfo arrives, the screen shows
        // whatever eventInfo came with the intent.
        if (idEvent.isNotEmpty()) {
            loadEventById(idEvent)
        }
        viewPagerAdapter = TabFragmentAdapter(supportFragmentManager)
        // Both fragments get the event as it is now. They are updated later in showEventInfo,
        // because a fetch may still be pending when this runs.
        introFragment = IntroductionEventFragment.newInstance(eventInfo)
        listFragment = EventMemberFragment.newInstance(eventInfo)
        viewPagerAdapter?.addFragment(introFragment, getString(R.string.introduce))
        viewPagerAdapter?.addFragment(listFragment, getString(R.string.list))
        viewPager.adapter = viewPagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // Binding runs before the fetched data arrives, so it must work with partial or null
        // eventInfo. showEventInfo calls it again with the fetched event.
        bindEventInfo()
        setClickListeners()
    }


    override fun initData() {
        // Stays registered until onDestroy, so the onEvent handlers below can close the screen
        // while it is alive.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        // Dismissing right after creation leaves the dialog hidden. It is non-cancelable, so only
        // a callback or a dialog button can hide it.
        loadingDialog?.dismiss()
    }

    @SuppressLint("DefaultLocale")
    private fun setClickListeners() {
        ivBack.setOnClickListener { view ->
            view.disableTemporarily()
            finish()
        }
        tvEditEvent.setOnClickListener { view ->

            MISACommon.disableView(view)
            // Passes the same extras this screen reads in initViews, plus KEY_EDIT_EVENT, to open
            // the create screen in edit mode. The onEvent(AddEventSuccess) handler closes this
            // screen once an edit is reported.
            val intent = Intent(this, CreateEventActivity::class.java)
            intent.putExtra("KEY_INFO_EVENT", eventInfo)
            intent.putExtra("KEY_GROUP_ID", groupId)
            intent.putExtra("KEY_EDIT_EVENT", true)
            intent.putExtra("KEY_MEMBER_ADMIN", adminMember)
            startActivity(intent)
        }
        // Asks for confirmation first. The loading dialog only appears after Yes, so choosing
        // cancel or dismissing the dialog leaves nothing to hide.
        ivDelete.setOnClickListener { view ->
            view.disableTemporarily()
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.remove_event))
                .setMessage(getString(R.string.you_cancel_delete_event))
                .setPositiveButton(getString(R.string.Yes)) { dialog, id ->
                    dialog.dismiss()
                    loadingDialog?.show()
                    val removeEvent = RemoveEventParam()
                    removeEvent.eventID = eventInfo?.id
                    removeEvent.groupID = groupId
                    presenter.removeEvent(removeEvent)
                }
                .setNegativeButton(getString(R.string.cancels)) { dialog, id ->
                    dialog.dismiss()
                    loadingDialog?.dismiss()
                }.show()
        }
        // The loading dialog is shown before the branch. In the active path the presenter callback
        // hides it. In the other path the dialog's buttons and its cancel listener hide it.
        tvNumberPeople.setOnClickListener { view ->
            loadingDialog?.show()
            view.disableTemporarily()
            // Only an active event, with eventStatus true, is joined or left here. A false or null
            // status falls through to the remove confirmation. For an admin of a cancelled event,
            // bindEventInfo labels this same button for deletion.
            if (eventInfo?.eventStatus == true) {
                val registerEvent = RegisterEventParam()
                registerEvent.eventID = eventInfo?.id
                // The cached id is compared case-insensitively with the admin's EmployeeID and
                // with each follower entry.
                val sisapID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                // Parent logins skip the admin check. For other logins, an id equal to the admin's
                // EmployeeID sends the request with typeChange and memberID left unset.
                if (!MISACommon.isLoginParent()) {
                    if (!eventInfo?.admin?.EmployeeID?.lowercase(Locale.getDefault())
                            .equals(sisapID.lowercase(Locale.getDefault()))
                    ) {
                        // typeChange is "true" when the user is not among the followers (a join)
                        // and "false" when they are (a leave).
                        if (eventInfo?.membersFollow.isNullOrEmpty() || eventInfo?.membersFollow?.size ?: 0 <= 0) {
                            registerEvent.typeChange = "true"
                        } else {
                            // Each non-matching entry sets "true", and a match sets "false" and
                            // stops the loop. For example, with followers ["AB","cd"] and id "CD",
                            // the second entry matches and gives "false". With id "x", every pass
                            // sets "true".
                            for (member in eventInfo?.membersFollow ?: ArrayList()) {
                                if (member.lowercase(Locale.getDefault()) == sisapID.lowercase(Locale.getDefault())) {
                                    registerEvent.typeChange = "false"
                                    break
                                } else {
                                    registerEvent.typeChange = "true"
                                }
                            }
                        }
                        registerEvent.memberID = sisapID
                    }
                } else {
                    if (eventInfo?.membersFollow.isNullOrEmpty() || eventInfo?.membersFollow?.size ?: 0 <= 0) {
                        registerEvent.typeChange = "true"
                    } else {
                        for (member in eventInfo?.membersFollow ?: ArrayList()) {
                            if (member.lowercase(Locale.getDefault()) == sisapID.lowercase(Locale.getDefault())) {
                                registerEvent.typeChange = "false"
                                break
                            } else {
                                registerEvent.typeChange = "true"
                            }
                        }
                    }
                    registerEvent.memberID = sisapID
                }
                // The result comes back through showRegisterSuccess, showRegisterSuccessWithReload
                // or an error callback, each of which hides the loading dialog.
                presenter.registerEvent(registerEvent)
            } else {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.remove_event))
                    .setMessage(getString(R.string.you_cancel_delete_event))
                    .setPositiveButton(getString(R.string.Yes)) { dialog, id ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        val removeEvent = RemoveEventParam()
                        removeEvent.eventID = eventInfo?.id
                        removeEvent.groupID = groupId
                        presenter.removeEvent(removeEvent)
                    }
                    .setNegativeButton(getString(R.string.cancels)) { dialog, id ->
                        dialog.dismiss()
                        loadingDialog?.dismiss()
                    }
                    .setOnCancelListener { loadingDialog?.dismiss() }
                    .show()
            }

        }
        // Cancels the event rather than deleting it. On success, showChangeStatusSuccess posts
        // LoadDataCancelEvent with the group id and rebinds the screen.
        tvCancelEvent.setOnClickListener { view ->
            view.disableTemporarily()
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.cancel_event))
                .setMessage(getString(R.string.you_cancel_event))
                .setPositiveButton(getString(R.string.Yes)) { dialog, id ->
                    dialog.dismiss()
                    loadingDialog?.show()
                    val changeStatusEvent = ChangeStatusEventParam()
                    changeStatusEvent.eventID = eventInfo?.id
                    changeStatusEvent.groupID = groupId
                    presenter.changeEventStatus(changeStatusEvent)
                }
                .setNegativeButton(getString(R.string.cancels)) { dialog, id ->
                    dialog.dismiss()
                    loadingDialog?.dismiss()
                }.show()
        }



    }

    /**
     * The result comes back asynchronously through showEventInfo, or through showEventNotFound and
     * the other error callbacks.
     */
    private fun loadEventById(it: String) {
        loadingDialog?.show()
        val getEventById = GetEventByIDParam()
        getEventById.eventID = it
        presenter.getEventById(getEventById)
    }

    /**
     * Fills every header view from eventInfo and sets the action button for the viewer. The viewer
     * is treated as admin when the cached id matches the admin's UserID, ignoring case.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun bindEventInfo() {
        val startDay = MISACommon.convertDateToString(eventInfo?.startDate, "ddMMyyyy")
        val currentDay = MISACommon.convertDateToString(MISACommon.getCurrentDay(), "ddMMyyyy")
        // The time line is only filled in when the event has a start date
        if (!startDay.isNullOrEmpty()) {
            // Both days use the same ddMMyyyy pattern and are compared as numbers, so only
            // equality matters, not which day comes first.
            if (startDay.toInt() == currentDay.toInt()) {
                // The event starts today but ends on another date. The start is shown as its time
                // plus the today label, and the end as full time and date.
                if (MISACommon.convertDateToString(eventInfo?.startDate, "dd/MM/yyyy")
                    != MISACommon.convertDateToString(eventInfo?.endDate, "dd/MM/yyyy")
                ) {
                    var toDateStart = ""
                    if (MISACommon.convertDateToString(eventInfo?.startDate, "dd/MM/yyyy") ==
                        MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy")
                    ) {
                        toDateStart =
                            MISACommon.convertDateToString(eventInfo?.startDate, "HH:mm") + getString(R.string.space) + getString(
                                R.string.to_day
                            )

                    } else {
                        toDateStart = MISACommon.convertDateToString(eventInfo?.startDate, "HH:mm dd/MM/yyyy")
                    }

                    val toDateEnd = MISACommon.convertDateToString(eventInfo?.endDate, "HH:mm dd/MM/yyyy")
                    tvTimeEvent.text = getString(R.string.from)+ getString(R.string.space) + toDateStart + getString(R.string.space) + getString(R.string.to)+ getString(R.string.space) + toDateEnd
                } else {
                    val toDateStart = MISACommon.convertDateToString(eventInfo?.startDate, "HH:mm")
                    val toDateEnd = MISACommon.convertDateToString(eventInfo?.endDate, "HH:mm")
                    // The event starts and ends today. Equal clock times give just the time and
                    // the today label, for example 09:00 today. Different times give from 09:00 to
                    // 11:00 followed by the today label.
                    if (toDateStart == toDateEnd) {
                        tvTimeEvent.text = "$toDateStart${getString(R.string.space)}${getString(R.string.to_day)}"
                    } else {
                        tvTimeEvent.text = getString(R.string.from)+ getString(R.string.space) + toDateStart + getString(R.string.space) + getString(R.string.to)+getString(
                            R.string.space
                        ) + toDateEnd + getString(R.string.space)+getString(R.string.to_day)
                    }

                }
            } else {
                // The event starts on a day other than today, whether earlier or later. The start
                // is shown as its time and date, and the end as full time and date.
                val toDateStart: String
                if (MISACommon.convertDateToString(eventInfo?.startDate, "dd/MM/yyyy") ==
                    MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy")
                ) {
                    toDateStart = MISACommon.convertDateToString(eventInfo?.startDate, "HH:mm") + getString(
                        R.string.space
                    ) + getString(R.string.to_day)

                } else {
                    toDateStart = MISACommon.convertDateToString(eventInfo?.startDate, "HH:mm dd/MM/yyyy")
                }
                val toDateEnd = MISACommon.convertDateToString(eventInfo?.endDate, "HH:mm dd/MM/yyyy")
                tvTimeEvent.text = getString(R.string.from)+ getString(R.string.space) + toDateStart + getString(R.string.space) + getString(R.string.to)+ getString(R.string.space) + toDateEnd
            }
        }



        // Without a link, the fallback drawable that setImageUrl also receives is set directly.
        if (!eventInfo?.link.isNullOrEmpty()) {
            ViewUtils.setImageUrl(ivHeader, eventInfo?.link, R.drawable.ic_inviter)
        } else {
            ivHeader.setImageResource(R.drawable.ic_inviter)
        }
        if (!eventInfo?.eventName.isNullOrEmpty()) {
            tvTitleEvent.visibility = VISIBLE
            tvTitleEvent.text = eventInfo?.eventName
        } else {
            tvTitleEvent.visibility = GONE
        }
        if (!eventInfo?.eventPlace.isNullOrEmpty()) {
            lnAddressEvent.visibility = VISIBLE
            tvAddressEvent.text = eventInfo?.eventPlace
        } else {
            lnAddressEvent.visibility = GONE
        }
        tvNumberPeopleRegister.text = String.format(
            getString(R.string.have_number_people_register_join),
            eventInfo?.TotalMember.toString()
        )
        val expiredDate = MISACommon.convertDateToString(eventInfo?.expiredRegisterDate, "HH:mm dd/MM/yyyy")

        // The registration deadline row appears only when the flag is true and the deadline
        // formats to a non-empty string. Both a false and a null flag hide it.
        if (eventInfo?.IsExpiredRegisterDate == true) {
            if (expiredDate.isNullOrEmpty()) {
                lnTimeRegisterEvent.visibility = GONE
            } else {
                lnTimeRegisterEvent.visibility = VISIBLE
                tvTimeRegisterEvent.text = getString(R.string.time_register) + getString(R.string.space) + expiredDate
            }
        } else {
            lnTimeRegisterEvent.visibility = GONE
        }
        if (eventInfo?.IsDonate == true) {
            // The donation row is hidden for the exact text "0.0" and for an empty or null value.
            // Any other text is passed to formatMoney, for example "50000" is shown between the
            // contributed label and the unit label.
            if (eventInfo?.donateValue == "0.0") {
                lnMoney.visibility = GONE
            } else {
                if (!eventInfo?.donateValue.isNullOrEmpty()) {
                    lnMoney.visibility = VISIBLE

                    tvMoney.text =
                        getString(R.string.contributed) + getString(R.string.space) + MISACommon.formatMoney(eventInfo?.donateValue) + getString(
                            R.string.type_many_event
                        )
                } else {
                    lnMoney.visibility = GONE
                }
            }
        } else {
            lnMoney.visibility = GONE
        }

        // A null admin or UserID makes the comparison below false, so the viewer is treated as a
        // non-admin who can join.
        val isID = MISACache.getInstance().getStringValue("KEY_SISAPID")
        if (!eventInfo?.admin?.UserID?.lowercase(Locale.getDefault()).equals(isID.lowercase(Locale.getDefault()))) {
            tvNumberPeople.visibility = VISIBLE
            lnEdit.visibility = GONE
            ivDelete.visibility = GONE
            // The loop stops at the viewer's own entry and shows the grey leave style. Until then,
            // each non-matching entry writes the join label with the member count. A viewer absent
            // from the list therefore ends with the join style.
            if (eventInfo?.membersFollow != null && eventInfo?.membersFollow?.size ?: 0 > 0) {
                val listMember = eventInfo?.membersFollow ?: ArrayList()
                for (member in listMember) {

                    if (member.lowercase(Locale.getDefault()) == isID.lowercase(Locale.getDefault())) {
                        tvNumberPeople.text = getString(R.string.cancels)
                        tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                        tvNumberPeople.setBackgroundResource(R.drawable.bg_border_disable_gray)
                        break
                    } else {
                        tvNumberPeople.text = String.format(
                            getString(R.string.join_people),
                            eventInfo?.TotalMember.toString()
                        )

                        tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                        tvNumberPeople.setBackgroundResource(R.drawable.selector_join_event)
                    }
                }
            } else {
                tvNumberPeople.text = String.format(
                    getString(R.string.join_people),
                    eventInfo?.TotalMember.toString()
                )
                tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                tvNumberPeople.setBackgroundResource(R.drawable.selector_join_event)
            }

            // Must run after the membership styling, because a cancelled event overrides it with a
            // disabled red button and the cancelled label, whether or not the viewer follows it.
            if (eventInfo?.eventStatus == false) {
                lnEdit.visibility = GONE
                tvNumberPeople.isEnabled = false
                tvNumberPeople.visibility = VISIBLE
                tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                tvNumberPeople.setBackgroundResource(R.drawable.bg_border_disable_red)
                tvNumberPeople.text = getString(R.string.event_cancel)
            } else {
                tvNumberPeople.isEnabled = true
                lnEdit.visibility = GONE
                tvNumberPeople.visibility = VISIBLE
            }

        } else {
            if (!eventInfo?.admin?.UserID?.lowercase(Locale.getDefault()).equals(isID.lowercase(Locale.getDefault()))) {
                ivDelete.visibility = GONE
                tvNumberPeople.visibility = VISIBLE
                lnEdit.visibility = GONE
                if ((eventInfo?.membersFollow?.size ?: 0) > 0 && eventInfo?.membersFollow != null) {
                    val listMember = eventInfo?.membersFollow ?: ArrayList()
                    for (member in listMember) {

                        if (member.lowercase(Locale.getDefault()) == isID.lowercase(Locale.getDefault())) {
                            tvNumberPeople.text = getString(R.string.cancels)
                            tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                            tvNumberPeople.setBackgroundResource(R.drawable.bg_border_disable_gray)
                            break
                        } else {
                            tvNumberPeople.text = String.format(
                                getString(R.string.join_people, eventInfo?.TotalMember.toString())
                            )
                            tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                            tvNumberPeople.setBackgroundResource(R.drawable.selector_join_event)
                        }
                    }
                } else {
                    tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    tvNumberPeople.setBackgroundResource(R.drawable.selector_join_event)
                    tvNumberPeople.text = String.format(
                        getString(R.string.join_people, eventInfo?.TotalMember.toString())
                    )
                }
                if (eventInfo?.eventStatus == false) {
                    lnEdit.visibility = GONE
                    tvNumberPeople.isEnabled = false
                    tvNumberPeople.visibility = VISIBLE
                    tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    tvNumberPeople.setBackgroundResource(R.drawable.bg_border_disable_red)
                    tvNumberPeople.text = getString(R.string.event_cancel)
                } else {
                    tvNumberPeople.isEnabled = true
                    lnEdit.visibility = GONE
                    tvNumberPeople.visibility = VISIBLE
                }
            } else {

                // Admin view. Editing is shown while the event is active. A cancelled event
                // instead turns the action button into a fixed delete label, which opens the
                // remove dialog when tapped.
                lnEdit.visibility = VISIBLE
                if (eventInfo?.eventStatus == false) {
                    lnEdit.visibility = GONE
                    tvNumberPeople.visibility = VISIBLE
                    tvNumberPeople.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                    tvNumberPeople.setBackgroundResource(R.drawable.selector_join_cancel_event)
                    tvNumberPeople.text = "Xóa bỏ sự kiện"
                    tvCancelDetailEvent.visibility = VISIBLE
                    tvCancelDetailEvent.text = "Đã hủy sự kiện"
                    ivDelete.visibility = GONE
                } else {
                    tvCancelDetailEvent.visibility = GONE
                    lnEdit.visibility = VISIBLE
                    tvNumberPeople.visibility = GONE
                    // A missing eventInfo counts as not happening. The delete icon is hidden only
                    // while eventProgress equals the Happening value, and shown for every other
                    // progress.
                    val isDelete: Boolean = eventInfo?.let {
                        it.eventProgress == CommonEnum.TypeStatusEvent.Happening.value
                    } ?: run {
                        false
                    }
                    if (isDelete) {
                        ivDelete.visibility = GONE
                    } else {
                        ivDelete.visibility = VISIBLE
                    }
                }
            }
        }

    }


    /**
     * Like the other error callbacks, it must dismiss the non-cancelable loader, because no other
     * path hides it after a request.
     */
    override fun showEventNotFound() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))

    }

    override fun showConnectionError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))

    }

    override fun showServerError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))

    }

    override fun showUnknownError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))

    }

    override fun showErrorMessage(s: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, s)
    }

    /**
     * This callback and the next one differ only in their toast text. Both notify other screens
     * through LoadDataRegisterEvent and rerun initViews, which refetches the event and refreshes
     * the button state.
     */
    override fun showRegisterSuccess() {
        loadingDialog?.dismiss()
        MISACommon.showToastSuccessful(this, getString(R.string.cancel_join_event_success))
        EventBus.getDefault().post(LoadDataRegisterEvent())
        initViews()
    }

    override fun showRegisterSuccessWithReload() {
        loadingDialog?.dismiss()
        MISACommon.showToastSuccessful(this, getString(R.string.register_event_join_success))
        EventBus.getDefault().post(LoadDataRegisterEvent())
        initViews()
    }

    override fun showRegisterFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))

    }

    /**
     * Posts the group id so listeners can reload that group. It then rebuilds the screen, which
     * shows the cancelled state after the refetch.
     */
    override fun showChangeStatusSuccess() {
        loadingDialog?.dismiss()
        MISACommon.showToastSuccessful(this, getString(R.string.cancel_event_success))
        EventBus.getDefault().post(LoadDataCancelEvent(groupId))
        initViews()
    }

    override fun showChangeStatusFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))

    }

    /**
     * The activity is still registered with EventBus when RemoveEvent is posted, so its own
     * onEvent(RemoveEvent) handler also receives the event and calls finish.
     */
    override fun showRemoveSuccess() {
        loadingDialog?.dismiss()
        finish()
        EventBus.getDefault().post(RemoveEvent())

    }

    override fun showRemoveFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * The single place where fetched data replaces eventInfo. The header and both fragments are
     * refreshed from the same object, and then the adapter is notified.
     */
    override fun showEventInfo(eventInfo: InfoEvent) {
        loadingDialog?.dismiss()
        this.eventInfo = eventInfo
        bindEventInfo()
        introFragment.setInfoEvent(eventInfo)
        listFragment.setEvent(eventInfo)
        viewPagerAdapter?.notifyDataSetChanged()
    }

    override fun createPresenter(): EventContract =
        EventPresenter(this)



    /**
     * These initializers run at construction, before initViews. initViews then replaces them with
     * the intent's event and fresh fragments.
     */
    private var eventInfo: InfoEvent? = InfoEvent()
    private var introFragment: IntroductionEventFragment = IntroductionEventFragment()
    private var listFragment = EventMemberFragment()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any RemoveEvent posted while the screen is registered closes it, including the one this
     * screen posts after its own removal.
     */
    @Subscribe
    fun onEvent(removeEvent: RemoveEvent) {
        finish()
    }

    @Subscribe
    fun onEvent(addEventSuccess: AddEventSuccess) {
        // Only an edit flagged true closes the screen. A null or false flag, as for a newly
        // created event, leaves it open.
        if (addEventSuccess.edit == true) {
            finish()
        }
    }
}
