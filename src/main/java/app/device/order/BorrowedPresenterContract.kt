package app.device.order

import app.base.Presenter
import vn.com.cyretro.sisap.enties.device.param.GetEQOrderInfoParameter

/**
 * This is the contract implemented by BorrowedPresenter.
 */
interface BorrowedPresenterContract : Presenter {
    fun loadOrderInfo(parameter: GetEQOrderInfoParameter)
}
