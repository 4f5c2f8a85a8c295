package vn.com.cyretro.sisap.view.newsfeed_v2.infouser

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import app.base.PermissionActivity2
import kotlinx.android.synthetic.main.activity_info_user.*
import app.userinfo.UserInfoPresenter
import app.userinfo.UserInfoView
import widget.LoadingDialog
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedByUser
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoParam
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Shows one user's profile from a "user_info" extra. Every presenter callback dismisses the
 * loading dialog before it shows a result or a toast.
 */
class InfoUserActivity : PermissionActivity2<UserInfoPresenter>(), UserInfoView {

    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showMessage(test: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, test)
    }

    override fun showLoadFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(data: GetUserSISAPInfoResponse) {
        loadingDialog?.dismiss()
        // Address, email and phone rows are hidden rather than left blank when the value is null
        // or empty.
        if (!TextUtils.isEmpty(data?.address)) {
            tvAddress.text = data?.address
            llAddress.visibility = View.VISIBLE
        } else {
            llAddress.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data?.email)) {
            tvEmail.text = data?.email
            llEmail.visibility = View.VISIBLE
        } else {
            llEmail.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data?.phoneNumber)) {
            tvPhone.text = data?.phoneNumber
            lnPhone.visibility = View.VISIBLE
        } else {
            lnPhone.visibility = View.GONE
        }

        // The name is always reset, so text from the layout is never left over when the response
        // has no name.
        if (!TextUtils.isEmpty(data?.fullName)) {
            tvName.text = data?.fullName
        } else {
            tvName.text = ""
        }
        // Only memberType 0 and 1 set a label. Any other value, or a null response, leaves tvType
        // as it already was.
        if (data?.memberType == 0) {
            tvType.text = "Phụ huynh"
        } else if (data?.memberType == 1) {
            tvType.text = "Giáo viên"
        }

    }

    var loadingDialog: LoadingDialog? = null
    var userInfo: NewFeedByUser? = null
    override fun onDestroy() {
        super.onDestroy()
        // This cached entry is dropped when the screen is destroyed, so it is not read again
        // later.
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP")
    }

    override fun initViews() {
        try {
            // If the extra is missing, userInfo stays null and the request goes out with a null
            // userID.
            userInfo = intent?.getParcelableExtra("user_info")
            loadingDialog?.show()
            val param = GetUserSISAPInfoParam()
            param.userID = userInfo?.userId
            presenter.loadUserInfo(param)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initData() {
        try {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
            }
            loadingDialog?.dismiss()
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
            toolbar.setTitleColor(this, R.color.white)
            toolbar.setToolbarBackground(this, R.color.colorPrimary)
            toolbar.setTitle(this.getString(R.string.change_profile))
            MISACommon.setFullStatusBar(this)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun createPresenter() = UserInfoPresenter(this)

    override fun getLayoutResId(): Int = R.layout.activity_info_user
}
