/*
 * Presenter for a ContextView that also exposes an Android Context to callers.
 */
package context

import android.content.Context
import app.base.BasePresenter

class ContextPresenter(view: ContextView, context: Context) : BasePresenter<ContextView>(view), ContextPresenterView {
    val context: Context = context

}
