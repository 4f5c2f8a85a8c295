/*
 * Gives StatisticPaymentPresenter a BasePresenter implementation bound to the view; it stores the
 * context but adds no behavior.
 */
package statisticpayment

import android.content.Context
import app.base.BasePresenter

class StatisticPaymentPresenterImpl(
    view: StatisticPaymentView,
    private val context: Context?
) : BasePresenter<StatisticPaymentView>(view), StatisticPaymentPresenter {


}
