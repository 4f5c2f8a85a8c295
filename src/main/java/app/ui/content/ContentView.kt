/*
 * Display contract for ContentPresenter: either a content string or the empty state.
 */
package app.ui.content

import app.base.LoadingView

interface ContentView: LoadingView {

    fun showContent(data: String)
    fun showEmptyState()

}
