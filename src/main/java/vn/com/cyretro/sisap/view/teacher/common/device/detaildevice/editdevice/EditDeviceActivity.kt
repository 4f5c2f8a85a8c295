/*
 * Loads one order's details and shows them as an editable borrow slip. initViews reads the order
 * and borrow type from the intent extras and asks the DeviceOrderPresenter to load the order info.
 * The presenter answers through showBorrowed, which fills the slip, sets the toolbar title and
 * swaps a SetupDeviceFragment into the container. initData only styles the status bar and toolbar.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.editdevice

import android.graphics.Color
import app.base.PermissionActivity2
import app.device.order.BorrowedContract
import app.device.order.BorrowedViewContract
import app.device.order.DeviceOrderPresenter
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.Order
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.SetupDeviceFragment
import vn.com.cyretro.sisapteacher.R

/**
 * Shows one order's borrow slip for editing. The order comes from the "KEY_ORDER" extra, and the
 * slip screen is built only after the presenter calls showBorrowed.
 */
class EditDeviceActivity : PermissionActivity2<BorrowedContract>(), BorrowedViewContract {

    /**
     * Starts as an empty Order so order.orderID can be read even when no KEY_ORDER extra was
     * passed.
     */
    private var order: Order = Order()

    override fun showException() {
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showUnknownError() {


    }

    override fun showMessage(message: String?) {
        MISACommon.showToastError(this, message)
    }

    private var borrowedType = 0
    /**
     * Writes the loaded device list and the intent's order ID into the slip before handing it on,
     * so the fragment receives one object holding both.
     */
    override fun showBorrowed(borrowedSlip: BorrowedSlip, deviceReponses: DeviceReponse) {
        borrowedSlip.deviceList = deviceReponses.data
        borrowedSlip.orderID = order.orderID
        // The non-null assertion relies on extras being present. This holds when initViews started
        // the load, because it calls the presenter only when extras exist.
        val bundleWaitTime = intent.extras!!
        borrowedType = bundleWaitTime.getInt("TYPE_BORROWED")
        // The Copy type gets the fixed setup_device title. Every other type puts the slip's
        // numberCode into the promissory_note format string.
        if (borrowedType == CommonEnum.TypeBorrowed.Copy.value) {
            findViewById<CustomToolbar>(R.id.ctToolbar).setTitle(getString(R.string.setup_device))
        } else {
            findViewById<CustomToolbar>(R.id.ctToolbar).setTitle(
                String.format(
                    getString(R.string.promissory_note),
                    borrowedSlip.numberCode
                )
            )
        }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val setupDeviceFragment = SetupDeviceFragment.newInstanceWithSlip(
            borrowedSlip,
            deviceReponses,
            borrowedType
        )
        // replace, not add, so a second showBorrowed call swaps the fragment instead of stacking
        // a copy.
        fragmentTransaction?.replace(R.id.containerEditDevice, setupDeviceFragment)
        fragmentTransaction?.commit()
    }

    override fun initViews() {
        if (intent.extras != null) {
            // Falls back to an empty Order when the extra is missing, so the request then carries
            // that empty order's ID.
            order = intent.extras?.getParcelable("KEY_ORDER") ?: Order()
            borrowedType = intent?.extras?.getInt("TYPE_BORROWED") ?: 0
            val param = GetEQOrderInfoParameter()
            param.orderID = order.orderID
            presenter.loadOrderInfo(param)
        }
    }

    override fun initData() {
        MISACommon.setFullStatusBar(this)
        findViewById<CustomToolbar>(R.id.ctToolbar).apply {
            setIconBackResource(R.drawable.ic_back_v3_white)
            setBackground(Color.TRANSPARENT)
            setColorTitle(Color.WHITE)
        }
    }

    override fun createPresenter(): BorrowedContract {
        return DeviceOrderPresenter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_device
    }
}
