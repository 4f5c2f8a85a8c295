/*
 * Loads one order's info through BorrowedPresenter and shows it as a borrow slip inside the
 * devicedepartment SetupDeviceFragment. initViews starts the load from the intent's KEY_ORDER and
 * TYPE_BORROWED extras. The presenter then calls showBorrowed, which completes the slip, sets the
 * toolbar title and replaces whatever fragment is in containerEditDevice. initData only sets the
 * status bar and the toolbar's colours.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.editdevice

import android.graphics.Color
import app.base.PermissionActivity2
import app.device.order.BorrowedPresenter
import app.device.order.BorrowedPresenterContract
import app.device.order.BorrowedView
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.device.Order
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.SetupDeviceFragment
import vn.com.cyretro.sisapteacher.R

/**
 * Same flow as EditDeviceActivity, but it uses BorrowedPresenter and the devicedepartment
 * SetupDeviceFragment.
 */
class EditDeviceRoomActivity : PermissionActivity2<BorrowedPresenterContract>(),
    BorrowedView {

    /**
     * Defaults to an empty Order. initViews replaces it, and showBorrowed copies its orderID onto
     * the slip.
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
    override fun showBorrowed(borrowedSlip: BorrowedSlip, deviceReponses: DeviceReponse) {
        borrowedSlip.deviceList = deviceReponses.data
        borrowedSlip.orderID = order.orderID
        val bundleWaitTime = intent.extras!!
        // Reads TYPE_BORROWED again rather than using the field. A missing key yields 0, which is
        // then compared with the Copy value.
        borrowedType = bundleWaitTime.getInt("TYPE_BORROWED")
        // Copy slips get the fixed setup_device title. All others show the slip's numberCode
        // through the promissory_note format.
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
        // replace swaps out any fragment already in the container, so repeated callbacks leave a
        // single fragment.
        fragmentTransaction?.replace(R.id.containerEditDevice, setupDeviceFragment)
        fragmentTransaction?.commit()
    }

    override fun initViews() {
        if (intent.extras != null) {
            order = intent.extras?.getParcelable("KEY_ORDER") ?: Order()
            borrowedType = intent?.extras?.getInt("TYPE_BORROWED") ?: 0
            val param = GetEQOrderInfoParameter()
            param.orderID = order.orderID
            // Nothing is shown until the presenter answers. Without extras, no request is made
            // here.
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

    override fun createPresenter(): BorrowedPresenterContract {
        return BorrowedPresenter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_device
    }
}
