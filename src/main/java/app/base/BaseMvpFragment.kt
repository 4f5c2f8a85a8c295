/*
 * Gives a plain fragment a presenter. createPresenter runs in onCreate, so the presenter exists
 * before any view is built. onDestroyView detaches the presenter before BaseFragment's own
 * teardown, then clears the view cache.
 */
package app.base

import android.os.Bundle
import android.view.View

abstract class BaseMvpFragment<V, out P : Presenter> : BaseFragment() {

    val cachedViews: MutableMap<Int, View> = mutableMapOf()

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

    open fun clearViews() {
        cachedViews.clear()
    }
}
