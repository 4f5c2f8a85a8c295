/*
 * Callbacks GroupDetailPresenter uses to show detail, empty state, message, exception, or hide
 * loading.
 */
package app.group.presenter

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

interface GroupDetailView: LoadingView {
    fun showGroupDetail(groupDataDetail: GroupDataDetail)

    fun showEmptyState()

    fun showException()

    fun showMessage(message: String)

    fun hideLoading()
}
