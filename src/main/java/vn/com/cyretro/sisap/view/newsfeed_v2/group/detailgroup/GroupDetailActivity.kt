/*
 * Hosts one group feed fragment and closes itself once the group is left. initViews takes the
 * group id from the KEY_GROUP_ID extra, or else from a notification payload, and places the
 * fragment in frlDetailGroup without a back-stack entry. initData registers with EventBus and
 * onDestroy unregisters, so a LeaveGroupEvent (EditGroupActivity posts one after leaving) finishes
 * this screen. Back presses hide the keyboard first and act half a second later.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.base.PermissionActivity
import app.ui.group.NewFeedFragmentFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisapteacher.R

class GroupDetailActivity : PermissionActivity(){


    override fun onBackPressed() {
        MISACommon.hideKeyBoard(this)
        Handler().postDelayed({
            handleBackPress(this@GroupDetailActivity)

        }, 500)
    }

    /**
     * This runs 500 ms after the press, so the activity may already be finishing; that is why the
     * first check is here. With no back-stack entries, as after the initial replaceFragment, back
     * closes the screen. Otherwise it pops one entry, but only while state is unsaved, because a
     * fragment transaction after onSaveInstanceState throws IllegalStateException.
     */
    private fun handleBackPress(activity: GroupDetailActivity) {
        if (activity.isFinishing || activity.isDestroyed) return

        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            activity.finish()
        } else if (!activity.supportFragmentManager.isStateSaved) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The four group-screen cache keys are cleared on every destroy, whether the screen closed
        // from a back press or from a LeaveGroupEvent.
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP")
        MISACache.getInstance().clearValue("KEY_IS_SHOW_PIN_POST")
        MISACache.getInstance().clearValue("KEY_MANAGER_PAGE")
        MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST")
    }

    @Subscribe
    fun onEvent(leaveGroupEvent: LeaveGroupEvent) {
        finish()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_group_detail
    }

    override fun initViews() {
        var groupId: String? = null
        // KEY_GROUP_ID wins when present. Otherwise the extras are read as a FirebaseNotifyRecive
        // under NOTIFICATION_FIREBASE_RECIVE, and its groupID is used.
        if (intent?.extras?.getString("KEY_GROUP_ID") != null) {
            groupId = intent?.extras?.getString("KEY_GROUP_ID")
        } else {
            val fcmRes =
                intent?.extras?.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive
            groupId = fcmRes.groupID
        }
        replaceFragment(
            this,
            NewFeedFragmentFactory.newInstance(groupId), "GroupDetailFragment", false
        )
    }

    override fun initData() {
        MISACommon.setFullStatusBar(this)
        EventBus.getDefault().register(this)
    }

    fun replaceFragment(
        host: FragmentActivity,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
    ) {
        // Any exception from building or committing the transaction, such as committing after
        // state is saved, goes to handleException instead of propagating.
        try {
            val fm = host.supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            transaction.replace(R.id.frlDetailGroup, fragment, tag)
            if (addToBackStack) transaction.addToBackStack(tag)
            transaction.commit()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


}
