package app.device.order

import app.base.Presenter
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter

/**
 * Declares the same loadOrderInfo as LorroRioPresenterContract, which is the contract the
 * presenter implements.
 */
interface LorroRioContract : Presenter {
    fun loadOrderInfo(parameter: GetEQOrderInfoParameter)
}
