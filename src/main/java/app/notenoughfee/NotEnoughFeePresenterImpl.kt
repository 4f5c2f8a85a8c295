/*
 * Ties the not-enough-fee view to the base presenter and keeps the given context privately.
 */
package app.notenoughfee

import android.content.Context
import app.base.BasePresenter

class NotEnoughFeePresenterImpl (view: NotEnoughFeeView, private val context: Context?) : BasePresenter<NotEnoughFeeView>(view),NotEnoughFeePresenter{
}
