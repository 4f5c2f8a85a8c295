/*
 * Callbacks the group detail presenter drives for loaded details, like outcomes, and empty,
 * message, request-error and exception states.
 */
package app.group.detail

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.group.GroupDataDetail

/**
 * Contract view cho chi tiết nhóm.
 */
interface GroupDetailView : LoadingView {
    fun showGroupDetail(data: GroupDataDetail)

    fun onLikeSuccess()

    fun onLikeFailed()

    fun showEmptyData()

    fun showMessage(message: String?)

    fun onRequestError()

    fun showException()
}
