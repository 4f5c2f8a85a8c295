/*
 * Adds a presenter to the expandable bottom sheet. The subclass builds the presenter in
 * createPresenter, which runs in onCreate before any view exists. onDestroyView detaches the
 * presenter before the parent teardown runs.
 */
package app.base

import android.os.Bundle
import android.view.View

abstract class BaseMvpBottomSheetDialogFragment<V, out P : Presenter> : ExpandableBottomSheetDialogFragment() {

    val cachedViews3: MutableMap<Int, View> = mutableMapOf()

    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var mPresenter: @UnsafeVariance P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
    }

    override fun onDestroyView() {
        mPresenter.detach()
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun createPresenter(): @UnsafeVariance P

    /**
     * Because this overrides clearViews, each onDestroyView up the chain ends up calling this
     * method, so it runs once per class on each teardown.
     */
    override fun clearViews() {
        cachedViews3.clear()
    }
}
