package app.device.order

import app.base.Presenter
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter

/**
 * Declares the same loadOrderInfo as BorrowedPresenterContract, which is the contract the
 * presenter implements.
 */
interface BorrowedContract : Presenter {
    fun loadOrderInfo(parameter: GetEQOrderInfoParameter)
}
