/*
 * Hosts the device-borrowing screen with two ViewPager tabs, daily borrowing at index 0 and
 * long-term borrowing at index 1, and keeps the toolbar subtitle in step with the selected tab. A
 * date passed in the launch extras becomes selectedDate and drives the day subtitle. The long-term
 * period arrives as a BorrowedLongTerm event over EventBus. The tab listener and the event handler
 * both format the long-term start and end dates into the same subtitle, so the two paths must
 * change together. EventBus registration happens in initData and its release in onDestroy.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice

import android.text.Html
import android.text.Spanned
import com.google.android.material.tabs.TabLayout
import java.util.Date
import app.base.PermissionActivity2
import app.borrowdevice.BorrowDeviceFragment
import app.mvp.base.BaseViewPresenter
import app.mvp.base.ViewContract
import app.mvp.base.ViewPresenterContract
import app.device.borrow.BorrowedLongTermFragment
import device.education.BorrowTabAdapter
import kotlinx.android.synthetic.main.activity_borrowed_device.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Màn đăng ký mượn thiết bị: tab mượn theo ngày và tab mượn dài hạn
 */
class BorrowedDeviceActivity : PermissionActivity2<ViewPresenterContract>(), ViewContract {

    companion object {

        /**
         * Extra key for a date string in dd/MM/yyyy form; an absent or empty value leaves
         * selectedDate null.
         */
        const val KEY_DATE_SELECT = "DATE_SELECT_DEVICE"
    }

    lateinit var adapter: BorrowTabAdapter
    var selectedDate: Date? = null
    /**
     * Written only by onEvent, and only while the long-term tab is showing; the tab listener reads
     * it to restore that tab's subtitle.
     */
    var borrowedLongTerm: BorrowedLongTerm? = null
        private set

    override fun getLayoutResId(): Int {
        return R.layout.activity_borrowed_device
    }

    override fun initViews() {
    }

    override fun initData() {
        toolbar.setBackDrawable(
            this,
            R.drawable.ic_back_v3_white
        )
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setSubTitleColor(this, R.color.white)
        toolbar.setTitle(getString(R.string.register_borrow))
        toolbar.setBackground(0)
        MISACommon.setFullStatusBar(this)
        // Registers for BorrowedLongTerm events and is unregistered in onDestroy, so each
        // registration has one matching release.
        EventBus.getDefault().register(this)
        val bundle = intent.extras
        if (bundle != null) {
            val auxiliary = bundle.getString(KEY_DATE_SELECT)
            if (!MISACommon.isNullOrEmpty(auxiliary)) {
                val sessionDate = MISACommon.convertStringToDate(
                    auxiliary,
                    "dd/MM/yyyy"
                )
                selectedDate = sessionDate
                showDateSubtitle()
            }
        }
        // The order of the fragments sets the tab indices: the day fragment is 0 and the long-term
        // fragment is 1, which onTabSelected and onEvent both compare against.
        adapter = BorrowTabAdapter(supportFragmentManager, this)
        adapter.addFragment(BorrowDeviceFragment.create())
        adapter.addFragment(BorrowedLongTermFragment.create())
        // Setting the limit to the page count keeps both fragments alive when switching tabs.
        viewPagerBorrowed.offscreenPageLimit = adapter.count
        viewPagerBorrowed.adapter = adapter
        tabLayoutBorrowed.setupWithViewPager(viewPagerBorrowed)
        viewPagerBorrowed.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayoutBorrowed
            )
        )
        tabLayoutBorrowed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPagerBorrowed.currentItem = tab.position
                if (tab.position == 0) {
                    showDateSubtitle()
                } else {
                    //mượn dài hạn
                    if (borrowedLongTerm != null) {
                        if (borrowedLongTerm?.startDate != null) {
                            val startDate = MISACommon.convertDateToString(
                                borrowedLongTerm?.startDate,
                                "dd/MM/yyyy"
                            )
                            // When a start date exists but the end date is null, nothing is
                            // written and the subtitle keeps its previous text.
                            if (borrowedLongTerm?.endDate != null) {
                                val endDate = MISACommon.convertDateToString(
                                    borrowedLongTerm?.endDate, "dd/MM/yyyy"
                                )
                                val message = String.format(
                                    getString(R.string.sub_title_borrowed_long_term_v2),
                                    startDate,
                                    endDate
                                )
                                // The format string's markup is parsed here. setSubTitle gets the
                                // plain text, then the styled Spanned is assigned to subTitleView
                                // last, so the styled text is what the view holds.
                                val position: Spanned = Html.fromHtml(message)
                                toolbar.setSubTitle(
                                    position.toString()
                                )
                                toolbar.subTitleView
                                    .text = position
                            }
                        } else {
                            showDateSubtitle()
                        }
                    } else {
                        showDateSubtitle()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * Sets the subtitle to "Ngày " plus selectedDate in dd/MM/yyyy form; with no selected date it
     * leaves the subtitle as it was.
     */
    fun showDateSubtitle() {
        if (selectedDate != null) {
            val date = "Ngày " +
                    MISACommon.convertDateToString(
                        selectedDate, "dd/MM/yyyy"
                    )
            toolbar.setSubTitle(date)
        }
    }

    /**
     * Binds a BaseViewPresenter to this activity as its view.
     */
    override fun createPresenter(): ViewPresenterContract {
        return BaseViewPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Uses EventBus's default posting thread mode, so the handler runs on the poster's thread;
     * posts must come from the main thread because the handler updates the toolbar.
     */
    @Subscribe
    fun onEvent(borrowedLongTerm: BorrowedLongTerm) {
        val currentPosition = viewPagerBorrowed.currentItem
        // Events that arrive while the day tab is showing are dropped and are not stored in
        // borrowedLongTerm.
        if (currentPosition == 1) { //vị trí trang mượn dài hạn được chọn
            this.borrowedLongTerm = borrowedLongTerm
            if (borrowedLongTerm.startDate != null) {
                val startDate = MISACommon.convertDateToString(
                    borrowedLongTerm.startDate,
                    "dd/MM/yyyy"
                )
                // As in the tab listener, a missing start or end date still stores the event but
                // leaves the subtitle unchanged.
                if (borrowedLongTerm.endDate != null) {
                    val endDate = MISACommon.convertDateToString(
                        borrowedLongTerm.endDate,
                        "dd/MM/yyyy"
                    )
                    val message = String.format(
                        getString(R.string.sub_title_borrowed_long_term_v2),
                        startDate,
                        endDate
                    )
                    val position: Spanned = Html.fromHtml(message)
                    toolbar.setSubTitle(
                        position.toString()
                    )
                    toolbar.subTitleView
                        .text = position
                }
            }
        }
    }
}
