/*
 * Declares the presenter type StatisticPaymentFragment creates; it adds nothing to Presenter.
 */
package statisticpayment

import app.base.Presenter

interface StatisticPaymentPresenter : Presenter
