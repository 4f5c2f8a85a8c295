/*
 * Shows the borrowed, payback-request and payback-history device lists for one employee on one
 * date, as three tabs. initData works out the date and employee, either from a notification
 * payload or from intent extras. It puts them in the toolbar, builds the three fragments with the
 * same pair, and wires the pager and tabs. initViews reads role flags from the cache. The page
 * listener uses those flags to decide whether the toolbar's detail-name link shows, and the link
 * opens a detail screen for the same date and employee.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity2
import app.device2.DevicePagerAdapter
import app.borrow.DeviceStatusPresenter
import app.borrow.DeviceStatusView
import app.borrow2.BorrowedOfficersFragment
import app.ui.disableTemporarily
import com.google.gson.reflect.TypeToken
import paybackofficers.PayBackOfficersFragment
import kotlinx.android.synthetic.main.activity_borrowed_and_pay_back_device.*
import payback.PayBackHistoryFragment
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.DetailBorrowedDeviceTeacherActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.Date

class BorrowedAndPayBackDeviceActivity :
    PermissionActivity2<DeviceStatusPresenter>(), DeviceStatusView {

    private var pagerAdapter: DevicePagerAdapter? = null
    private var selecteDate: Date? = null
    private var employee: Employee? = null
    /**
     * Records the selected tab index; it is updated in onPageSelected.
     */
    private var currentPage: Int? = 0
    private var schoolLevel: Int? = null
    private var isRoleDeviceTeacher = false
    private var isEquipmentRegistration = false
    private var isOrderAndReturn = false
    private var firebaseNotify: FirebaseNotifyRecive? = null
    /**
     * Stays an empty list unless the cache holds a week list to parse in initData.
     */
    private var weeks = ArrayList<GetAllWeekResponse>()

    //region override
    override fun createPresenter(): DeviceStatusPresenter {
        return DeviceStatusPresenter(this)
    }

    override fun initData() {
        schoolLevel = MISACommon.getTeacherLinkAccountObject().schoolLevel
        // The nullable cast gives null rather than throwing when the extra is absent, which
        // selects the intent-extras branch below.
        firebaseNotify =
            intent?.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE) as FirebaseNotifyRecive?
        if (firebaseNotify != null) {
            // Without a fromDate, selecteDate stays null and each fragment falls back to the
            // current Date().
            if (!MISACommon.isNullOrEmpty(firebaseNotify?.fromDate)) {
                selecteDate = MISACommon.convertStringToDate(firebaseNotify?.fromDate, "dd/MM/yyyy")
            }
            if (!MISACommon.isNullOrEmpty(firebaseNotify?.creatorID)) {
                // The employee is rebuilt from only the notification creator's id and name; other
                // fields keep Employee defaults.
                val empl = Employee()
                empl.employeeID = firebaseNotify?.creatorID
                empl.fullName = firebaseNotify?.creatorName
                employee = empl
            }
        } else {
            val selecteDateString = intent?.extras?.getString("DATE_SELECT_DEVICE")
            selecteDate =
                MISACommon.convertStringToDate(selecteDateString, "dd/MM/yyyy")
            // The cast to a non-null Employee relies on the null check just made on the same
            // extra.
            if (intent.extras?.getSerializable("KEY_EMPLOYEE_ID") != null) {
                employee = intent.extras?.getSerializable("KEY_EMPLOYEE_ID") as Employee
            }
        }
        //hiển thị tên nhân viên
        if (!MISACommon.isNullOrEmpty(
                employee?.fullName
            )) {
            toolbar.setTitle(employee?.fullName)
        }
        //set ngày tìm kiếm.
        if (selecteDate != null) {
            toolbar.setSubTitle(MISACommon.convertDateToString(selecteDate, "dd/MM/yyyy"))
        }
        //get danh sách tuần
        val weekList = MISACache.getInstance().getStringValue("KEY_LIST_WEEK")
        if (!MISACommon.isNullOrEmpty(weekList)) {
            // A TypeToken is needed so Gson knows the list's element type, since
            // ArrayList<GetAllWeekResponse>::class alone loses it to erasure.
            val type = object : TypeToken<ArrayList<GetAllWeekResponse>>() {}.type
            weeks = GsonHelper.getGson().fromJson<ArrayList<GetAllWeekResponse>>(weekList, type)
        }
        // Tab order matters: onPageSelected treats positions 1 and 2 as the payback-request and
        // history tabs added below.
        pagerAdapter = DevicePagerAdapter(supportFragmentManager, this)
        //mượn trả thiết bị
        pagerAdapter?.addFragment(
            BorrowedOfficersFragment.newInstance(
                selecteDate ?: Date(), employee
                    ?: Employee()
            )
        )
        //yêu cầu trả thiết bị
        pagerAdapter?.addFragment(
            PayBackOfficersFragment.newInstance(
                selecteDate ?: Date(), employee
                    ?: Employee()
            )
        )
        //lịch sử trả
        pagerAdapter?.addFragment(
            PayBackHistoryFragment.newInstance(
                selecteDate ?: Date(), employee
                    ?: Employee()
            )
        )

        // Setting the limit to the page count (3 here) keeps every tab's fragment alive while
        // swiping.
        viewPager.offscreenPageLimit = pagerAdapter?.count ?: 0
        viewPager.adapter = pagerAdapter
        // The tab titles come from the adapter, so this runs after the adapter is attached.
        tabLayout.setupWithViewPager(viewPager)
        MISACommon.setFontTab(tabLayout, this)
        MISACommon.wrapTab(tabLayout)
        setupListeners()
    }

    override fun initViews() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setSubTitleColor(this, R.color.white)
        toolbar.setBackground(0)
        isRoleDeviceTeacher =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        isEquipmentRegistration =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_EQUIPMENT_REGISTRATION")
        isOrderAndReturn = MISACache.getInstance()
            .getBooleanValue("KEY_IsOrderAndReturn")

        // The detail-name link shows for the device-teacher role. Otherwise it is hidden only when
        // order-and-return is on and equipment registration is off. For example, role false,
        // registration false and order-and-return true hides it.
        if (isRoleDeviceTeacher) {
            toolbar.setNameDetailTextVisible(true)
        } else {
            if (isOrderAndReturnOnly()) {
                toolbar.setNameDetailTextVisible(false)
            } else {
                toolbar.setNameDetailTextVisible(true)
            }
        }
        MISACommon.setFullStatusBar(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_borrowed_and_pay_back_device
    }


    //region onClick
    private fun onToolbarDetailClick(view: View) {
        view.disableTemporarily()
        // Passes the date and employee on under the same extra keys that initData reads. The date
        // is formatted with a time-of-day pattern here.
        val intent = Intent(
            this@BorrowedAndPayBackDeviceActivity,
            DetailBorrowedDeviceTeacherActivity::class.java
        )
        intent.putExtra(
            "DATE_SELECT_DEVICE",
            MISACommon.convertDateToString(selecteDate, "dd/MM/yyyy hh:mm a")
        )
        intent.putExtra("KEY_EMPLOYEE_ID", employee)
        startActivity(intent)
    }


    //endregion

    private fun setupListeners() {
        toolbar.setOnClickDetailName { view ->
            onToolbarDetailClick(
                view
            )
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // On the payback-request and history tabs the link is always hidden, whatever the
                // role. Tab 0 repeats the same rule that initViews applies.
                if (position == 1 || position == 2) {
                    toolbar.setNameDetailTextVisible(false)
                } else {
                    if (isRoleDeviceTeacher) {
                        toolbar.setNameDetailTextVisible(true)
                    } else {
                        if (isOrderAndReturnOnly()) {
                            toolbar.setNameDetailTextVisible(false)
                        } else {
                            toolbar.setNameDetailTextVisible(true)
                        }
                    }
                }
                // Hides the soft keyboard on every tab change.
                MISACommon.hideKeyBoard(this@BorrowedAndPayBackDeviceActivity)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * True only when order-and-return is enabled and equipment registration is not.
     */
    private fun isOrderAndReturnOnly(): Boolean {
        return !isEquipmentRegistration
                && isOrderAndReturn
    }

}
