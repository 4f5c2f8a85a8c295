/*
 * Passes the view to BasePresenter and keeps the context, adding no behavior of its own.
 */
package statisticpaymentallperiod

import android.content.Context
import app.base.BasePresenter

class StatisticPaymentPresenterImpl(view: StatisticPaymentView, val context: Context?) :
    BasePresenter<StatisticPaymentView>(view), StatisticPaymentPresenter {
}
