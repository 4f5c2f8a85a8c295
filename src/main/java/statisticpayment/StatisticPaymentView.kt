/*
 * Declares the view type StatisticPaymentFragment implements; it adds nothing to LoadingView.
 */
package statisticpayment

import app.base.LoadingView

interface StatisticPaymentView : LoadingView
