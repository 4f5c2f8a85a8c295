/*
 * Hosts the long-term borrow editing fragment and keeps the toolbar subtitle matched to the borrow
 * period. initViews puts BorrowedLongTermFragment into the content container. initData styles the
 * toolbar, registers with EventBus and builds a first subtitle from the launching intent. After
 * that, each BorrowedLongTerm event on the default bus rewrites the subtitle with the new start
 * and end dates, until onDestroy unregisters the activity.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.editborrwedlongterm

import android.text.Html
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.PermissionActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.device.borrow.BorrowedLongTermFragment
import kotlinx.android.synthetic.main.activity_edit_borrowed_long_term.*
import vn.com.cyretro.sisap.enties.devicev2.BorrowedLongTerm
import vn.com.cyretro.sisap.enties.reponse.DetailDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import java.util.Date

/**
 * Màn sửa phiếu mượn của CBGV
 */
class EditBorrowedLongTermActivity : PermissionActivity() {
    /**
     * Parsed from the DATE_SELECT_DEVICE extra in initData; stays null when that extra is absent
     * or empty.
     */
    var selectedDate: Date? = null
    /**
     * Device record from the KEY_DEVICE_EDIT extra; its fromDate and toDate seed the range
     * subtitle.
     */
    var deviceDetail: DetailDevice? = null
    override fun getLayoutId(): Int = R.layout.activity_edit_borrowed_long_term

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * hàm lắng nghe event
     */
    @Subscribe
    fun onEvent(borrowedLongTerm: BorrowedLongTerm) {
        val startDate = borrowedLongTerm.startDate
        // The subtitle changes only when the event carries both a start and an end date; if either
        // is null, the previous subtitle stays.
        if (startDate != null) {
            val startDateString = MISACommon.convertDateToString(startDate, "dd/MM/yyyy")
            val endDate = borrowedLongTerm.endDate
            if (endDate != null) {
                val endDateString = MISACommon.convertDateToString(
                    endDate, "dd/MM/yyyy"
                )
                // Both dates, formatted as dd/MM/yyyy, fill the two placeholders of a template
                // that holds HTML markup.
                val subTitle = String.format(
                    getString(R.string.sub_title_borrowed_long_term_v2),
                    startDateString,
                    endDateString
                )
                val spannedString = Html.fromHtml(subTitle)
                // The plain text goes to the toolbar first, then the view's text is replaced with
                // the Spanned result so the HTML styling is what appears.
                toolbar.setSubTitle(spannedString.toString())
                toolbar.subTitleView.text = spannedString
            }
        }
    }

    override fun initViews() {
        replaceFragment(
            this@EditBorrowedLongTermActivity,
            fragment = BorrowedLongTermFragment.create(),
            tag = "",
            addToBackStack = false
        )
    }

    override fun initData() {
        // Registration happens here and unregistration in onDestroy, so BorrowedLongTerm events are
        // received only while this screen exists.
        EventBus.getDefault().register(this)
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setSubTitleColor(this, R.color.white)
        toolbar.setTitle(getString(R.string.register_borrow))
        toolbar.setBackground(0)
        MISACommon.setFullStatusBar(this@EditBorrowedLongTermActivity)
        // A single-day subtitle is shown when this extra parses; the range block below overwrites
        // it when the device has both dates.
        val dateString = intent.extras?.getString("DATE_SELECT_DEVICE")
        if (!MISACommon.isNullOrEmpty(dateString)) {
            selectedDate = MISACommon.convertStringToDate(dateString, "dd/MM/yyyy")
            selectedDate?.let {
                toolbar.setSubTitle(
                    "Ngày " + MISACommon.convertDateToString(
                        it, "dd/MM/yyyy"
                    )
                )
            }
        }

        deviceDetail = intent?.extras?.getParcelable("KEY_DEVICE_EDIT")
        // Same two-date rule as onEvent: with a missing fromDate or toDate, any single-day
        // subtitle set above remains.
        if (deviceDetail?.fromDate != null) {
            val fromDate = deviceDetail?.fromDate?.let { MISACommon.convertDateToString(it, "dd/MM/yyyy") }
            if (deviceDetail?.toDate != null) {
                val toDate = deviceDetail?.toDate?.let { MISACommon.convertDateToString(it, "dd/MM/yyyy") }
                val subTitle = String.format(
                    getString(R.string.sub_title_borrowed_long_term_v2),
                    fromDate,
                    toDate
                )

                val spannedString = Html.fromHtml(subTitle)
                toolbar.setSubTitle(spannedString.toString())
                toolbar.subTitleView.text = spannedString
            }
        }
    }


    /**
     * Thay fragment vào vùng nội dung của màn hình
     */
    fun replaceFragment(
        activity: FragmentActivity?,
        fragment: Fragment?,
        tag: String?,
        addToBackStack: Boolean
    ) {
        try {
            // A null activity or fragment throws here, and the catch hands it to
            // MISACommon.handleException, so no fragment is shown.
            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.contentViewEditBorrowed, fragment!!, tag)
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            transaction.commit()
            // Runs the committed replace at once, so the fragment is attached before initViews
            // returns.
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
