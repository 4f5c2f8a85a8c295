/*
 * Screen contract for the fragment, adding nothing to LoadingView.
 */
package statisticpaymentallperiod

import app.base.LoadingView

interface StatisticPaymentView : LoadingView {

}
