/*
 * Adds no methods to Presenter; the fragment uses it only as its presenter type.
 */
package statisticpaymentallperiod

import app.base.Presenter

interface StatisticPaymentPresenter : Presenter {

}
