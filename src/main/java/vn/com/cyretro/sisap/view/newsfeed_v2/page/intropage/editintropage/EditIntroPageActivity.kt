/*
 * Edits a group page's name, description, phone and email. The page detail arrives as a
 * serializable intent extra, and initViews copies its fields into the edit texts before attaching
 * the listeners. Finish builds an EditPageInfoParam from the current field text and sends it
 * through GroupPageInfoPresenter. On success the activity finishes and requests the page info
 * again, and showGroupDetail posts the refreshed detail on the default EventBus as an UpdatePage
 * event. Every presenter callback dismisses the shared loading dialog, and the failure ones also
 * show an error toast.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.intropage.editintropage

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.base.PermissionActivity2
import kotlinx.android.synthetic.main.activity_edit_intro_page.*
import group.pageinfo.GroupPageInfoPresenter
import group.pageinfo.GroupPageInfoView
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.enties.group.EditPageInfoParam
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.UpdatePage
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class EditIntroPageActivity : PermissionActivity2<GroupPageInfoPresenter>(), GroupPageInfoView {
    fun setupListeners() {
        // Only edits to the page name run the enable check below; typing in the other three fields
        // alone does not change Finish's state.
        etPageName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Finish is greyed out and disabled whenever the name field is empty. Otherwise it is
            // disabled only while every field still holds the page's original value.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(etPageName.text.toString())) {
                    // The name is compared without a null fallback, but the other fields map null
                    // to empty. For example, a page whose description is null and whose
                    // description field is empty counts as unchanged.
                    if (sequence != null && sequence.toString() == groupDetail?.name &&
                        etDescriptionPage.text.toString() == (groupDetail?.description ?: "") &&
                        etPhoneNumber.text.toString() == (groupDetail?.phone ?: "") &&
                        etEmail.text.toString() == (groupDetail?.email ?: "")) {
                        tvFinish.setTextColor(
                            ContextCompat.getColor(
                                this@EditIntroPageActivity,
                                R.color.color_gray
                            )
                        )
                        tvFinish.isEnabled = false
                    } else {
                        tvFinish.setTextColor(
                            ContextCompat.getColor(
                                this@EditIntroPageActivity,
                                R.color.colorPrimary
                            )
                        )
                        tvFinish.isEnabled = true
                    }
                } else {
                    tvFinish.setTextColor(
                        ContextCompat.getColor(
                            this@EditIntroPageActivity,
                            R.color.color_gray
                        )
                    )
                    tvFinish.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
        ivBack.setOnClickListener {
            it.disableTemporarily()
            finish()
        }
        tvFinish.setOnClickListener {
            it.disableTemporarily()
            // Fields are sent exactly as typed, empty strings included. groupID comes from the
            // intent extra and is null if that extra was missing.
            loadingDialog?.show()
            val param = EditPageInfoParam()
            param.name = etPageName.text.toString()
            param.groupDescription = etDescriptionPage.text.toString()
            param.phone = etPhoneNumber.text.toString()
            param.email = etEmail.text.toString()
            param.groupID = groupDetail?.id
            presenter.editPageInfo(param)
        }
    }

    override fun createPresenter() = GroupPageInfoPresenter(this)

    var loadingDialog: LoadingDialog? = null
    var groupDetail: GroupDataDetail? = null
    fun loadPageInfo() {
        // The dialog is shown only while the activity is not finishing. showSaveSuccess calls this
        // after finish(), so on that path the request still goes out but the dialog stays hidden.
        if (!isFinishing) loadingDialog?.show()
        val param = GetPageInfoParam()
        param.groupID = groupDetail?.id
        presenter.loadPageInfo(param)
    }


    override fun showSaveSuccess() {
        try {
            loadingDialog?.dismiss()
            // finish() only schedules the close, so the reload below still runs. Its result
            // reaches other screens through the UpdatePage event posted in showGroupDetail.
            finish()
            loadPageInfo()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showSaveFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    /**
     * Besides dismissing the dialog, this shows the same generic error toast as showSaveFailure
     * and showEmpty.
     */
    override fun hideLoading() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showEmpty() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showGroupDetail(groupDataDetail: GroupDataDetail) {
        try {
            loadingDialog?.dismiss()
            // The refreshed detail is not applied to this screen's fields. It is broadcast as
            // UpdatePage so any EventBus subscriber can update its copy of the page.
            org.greenrobot.eventbus.EventBus.getDefault().post(UpdatePage(groupDataDetail))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initViews() {
        // The nullable cast yields null when the extra is missing, and each field then falls back
        // to empty text below.
        groupDetail = intent?.getSerializableExtra("KEY_INFO_PAGE") as GroupDataDetail?
        if (!TextUtils.isEmpty(groupDetail?.name)) {
            etPageName.setText(groupDetail?.name)
        } else {
            etPageName.setText("")
        }
        if (!TextUtils.isEmpty(groupDetail?.description)) {
            etDescriptionPage.setText(groupDetail?.description)
        } else {
            etDescriptionPage.setText("")
        }
        if (!TextUtils.isEmpty(groupDetail?.phone)) {
            etPhoneNumber.setText(groupDetail?.phone)
        } else {
            etPhoneNumber.setText("")
        }
        if (!TextUtils.isEmpty(groupDetail?.email)) {
            etEmail.setText(groupDetail?.email)
        } else {
            etEmail.setText("")
        }
        // Listeners are attached after the setText calls so the initial fill does not run the
        // watcher. Finish therefore starts in whatever state the layout gives it.
        setupListeners()
    }

    override fun initData() {
        // The dialog is made non-cancelable so back cannot close it mid-request, and it is
        // dismissed straight away so the screen opens without it.
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        loadingDialog?.dismiss()
    }

    override fun getLayoutResId() = R.layout.activity_edit_intro_page
}
