/*
 * One callback is chosen for each load; showMessage carries the server's own message text.
 */
package app.userinfo

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoResponse

interface UserInfoView : LoadingView {
    fun showLoadFailure()
    fun showException()
    fun showMessage(message: String?)
    fun showUserInfo(userSISAPInfoResponse: GetUserSISAPInfoResponse)
}
