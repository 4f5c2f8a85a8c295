/*
 * Lets a user edit a homework account's birthday and password, or only change its password,
 * depending on a boolean intent extra. initViews reads the account and mode from the intent, sets
 * up the layout for that mode, and wires the listeners. The birthday field is shared by the inline
 * picker, the dialog picker and the save handler. onSaveClick builds an
 * UpdateInfoAccountHomeWorkParam and hands it to UpdateAccountPresenter, which reports back
 * through the UpdateAccountView callbacks at the bottom. Each of those callbacks dismisses the
 * loading dialog that initData creates.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.infoaccounthomework.editinfoaccount

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.base.PermissionActivity2
import app.dialog.BirthdayPickerDialog
import app.dialog.LogoutWarningDialog
import java.util.Date
import kotlinx.android.synthetic.main.activity_edit_info_account_home_work.*
import org.greenrobot.eventbus.EventBus
import app.ui.disableTemporarily
import updateaccount.UpdateAccountPresenter
import updateaccount.UpdateAccountView
import vn.com.cyretro.sisap.enties.StudentAccountHomeWork
import vn.com.cyretro.sisap.enties.events.EventUpdateAccountHomework
import vn.com.cyretro.sisap.enties.reviewonline.UpdateInfoAccountHomeWorkParam
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class EditInfoAccountHomeWorkActivity : PermissionActivity2<UpdateAccountPresenter>(),
        UpdateAccountView {

    /**
     * True while the password is shown as plain text; onPasswordVisibilityClick flips it after
     * updating the field and icon, so the two stay in step.
     */
    private var passwordVisible = false
    private var datePickerDialog: BirthdayPickerDialog? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays null when the intent has no extras, because of the safe calls. If extras exist but
     * lack the key, getBoolean gives false.
     */
    private var isChangePassword: Boolean? = null
    var studentAccount: StudentAccountHomeWork? = null
    private var birthday: Date? = null

    override fun initViews() {
        // The nullable cast yields null when there are no extras or no such key, and every later
        // use of studentAccount goes through safe calls.
        studentAccount = intent?.extras?.getSerializable("key_data_account") as StudentAccountHomeWork?
        isChangePassword = intent?.extras?.getBoolean("key_change_password")
        if (!MISACommon.isNullOrEmpty(studentAccount?.userName)) {
            tvUserName.text = studentAccount?.userName
        }
        // Only an explicit false selects edit mode, where the birthday rows are shown. A null flag
        // falls to the else branch, the change-password mode, where the rows are INVISIBLE so they
        // still keep their layout space.
        if (isChangePassword == false) {
            lnTileBirthday.visibility = View.VISIBLE
            lnBirthday.visibility = View.VISIBLE
            // birthday starts from the account and afterwards changes in the inline picker and
            // BirthdayPickerDialog callbacks, so it is what every save sends.
            birthday = studentAccount?.birthday
            pickerBirthDay.setDefaultDate(studentAccount?.birthday)
            val birthdayStr = MISACommon.convertDateToString(studentAccount?.birthday, "dd/MM/yyyy")
            tvBirthday.text = birthdayStr
            toolbar.setTitle(getString(R.string.edits))
            tvEditAndSave.text = getString(R.string.save_and_edit)
        } else {
            toolbar.setTitle(getString(R.string.changes_password))
            tvEditAndSave.text = getString(R.string.done)
            lnTileBirthday.visibility = View.INVISIBLE
            lnBirthday.visibility = View.INVISIBLE
        }
        ivShowPasswordHomeWork.setOnClickListener { onPasswordVisibilityClick(it) }

        // This listener refreshes tvBirthday and the birthday field.
        pickerBirthDay.addOnDateChangedListener { displayed, date ->
            onBirthdayPicked(displayed, date)
        }

        ivBirthdayHomeWork.setOnClickListener { onBirthdayIconClick(it) }

        lnBirthday.setOnClickListener { onBirthdayLayoutClick(it) }

        // Shows the eye icon only while the field holds text, so the visibility toggle cannot be
        // used on an empty field.
        etPasswordHomeWord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!MISACommon.isNullOrEmpty("$s")) {
                        ivShowPasswordHomeWork.visibility = View.VISIBLE
                    } else {
                        ivShowPasswordHomeWork.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

        // Covers focusing a field that already has text, for example after the icon was hidden, by
        // showing the eye icon again.
        etPasswordHomeWord.setOnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }

        tvEditAndSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * Setting transformationMethod to null displays the characters, and
     * PasswordTransformationMethod masks them again. The setSelection call then moves the cursor
     * back to the end of the current text.
     */
    private fun onPasswordVisibilityClick(view: View) {
        if (!passwordVisible) {
            etPasswordHomeWord.transformationMethod = null
            ivShowPasswordHomeWork.setImageResource(R.drawable.ic_eye_home_work)
        } else {
            etPasswordHomeWord.transformationMethod = PasswordTransformationMethod()
            ivShowPasswordHomeWork.setImageResource(R.drawable.ic_eye_close_home_work_gray)
        }
        etPasswordHomeWord.setSelection(etPasswordHomeWord.text.toString().length)
        passwordVisible = !passwordVisible
    }

    /**
     * Formats the picked date as dd/MM/yyyy for tvBirthday and stores it, so a later save sends
     * this date.
     */
    private fun onBirthdayPicked(displayed: String?, date: Date?) {
        val dateTime = MISACommon.convertDateToString(date, "dd/MM/yyyy")
        tvBirthday.text = dateTime
        birthday = date
    }

    /**
     * Opens the dialog picker at the birthday last chosen, not the one originally loaded from the
     * account.
     */
    private fun onBirthdayIconClick(view: View) {
        showBirthdayPicker(birthday)
    }

    private fun onBirthdayLayoutClick(view: View) {
        showBirthdayPicker(birthday)
    }

    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            try {
                if (!MISACommon.isNullOrEmpty(etPasswordHomeWord.text.toString())) {
                    ivShowPasswordHomeWork.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    private fun onSaveClick(view: View) {
        view.disableTemporarily()
        // With a new password the user chooses whether to log out the other devices
        if (!MISACommon.isNullOrEmpty(etPasswordHomeWord.text.toString())) {
            LogoutWarningDialog(this, object : LogoutWarningDialog.WarningDialogListener {
                override fun onContinueLogin() {
                    val updateParam = UpdateInfoAccountHomeWorkParam()
                    // studentID is copied only when it is non-empty. Otherwise the param keeps
                    // whatever default UpdateInfoAccountHomeWorkParam gives it.
                    if (!MISACommon.isNullOrEmpty(studentAccount?.studentID)) {
                        updateParam.studentID = studentAccount?.studentID
                    }
                    updateParam.birthday = birthday
                    updateParam.password = etPasswordHomeWord.text.toString()
                    updateParam.isLogout = false
                    presenter.updateInfoAccount(updateParam)
                }

                override fun onLogoutDevice() {
                    val updateParam = UpdateInfoAccountHomeWorkParam()
                    if (!MISACommon.isNullOrEmpty(studentAccount?.studentID)) {
                        updateParam.studentID = studentAccount?.studentID
                    }
                    updateParam.birthday = birthday
                    updateParam.password = etPasswordHomeWord.text.toString()
                    updateParam.isLogout = true
                    presenter.updateInfoAccount(updateParam)
                }

            }).show()
        } else {
            // With an empty password field the request carries an empty password and isLogout
            // false, so the birthday is what this save sends. The loading dialog is shown only in
            // this branch.
            loadingDialog?.show()
            val updateParam = UpdateInfoAccountHomeWorkParam()
            if (!MISACommon.isNullOrEmpty(studentAccount?.studentID)) {
                updateParam.studentID = studentAccount?.studentID
            }
            updateParam.birthday = birthday
            updateParam.password = ""
            updateParam.isLogout = false
            presenter.updateInfoAccount(updateParam)
        }
    }

    override fun initData() {
        // Non-cancelable, so the user cannot dismiss the dialog while a request is running. Each
        // response callback below closes it.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    /**
     * Posts EventUpdateAccountHomework on the default EventBus so that subscribers can refresh.
     * The screen closes only in change-password mode; after an edit it stays open with the new
     * values.
     */
    override fun onUpdateSucceeded() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastSuccessful(this, "Đổi thông tin tài khoản thành công")
            EventBus.getDefault()
                    .post(EventUpdateAccountHomework())
            if (isChangePassword == true) {
                finish()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The parameter shadows the field, so the callback must use this.birthday to store the chosen
     * date. The callback repeats onBirthdayPicked's formatting and assignment. Each call creates a
     * new dialog and overwrites datePickerDialog.
     */
    private fun showBirthdayPicker(birthday: Date?) {
        try {
            datePickerDialog = BirthdayPickerDialog.newInstance(birthday) { time ->
                val dateTime = MISACommon.convertDateToString(time, "dd/MM/yyyy")
                tvBirthday.text = dateTime
                this.birthday = time
            }
            datePickerDialog?.show(supportFragmentManager, "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_edit_info_account_home_work

    override fun createPresenter(): UpdateAccountPresenter = UpdateAccountPresenter(this)

    /**
     * A failed update dismisses the loading dialog and shows a fixed error toast. The other error
     * callbacks follow the same dismiss-then-toast pattern.
     */
    override fun showDefaultError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, "Đổi thông tin tài khoản thất bại")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Used for exceptions; the toast text comes from the server_update string resource.
     */
    override fun showErrorException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The message comes straight from the presenter and may be null; it is passed to
     * showToastError unchanged.
     */
    override fun showErrorMessage(message: String?) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Besides dismissing the loading dialog, this callback also shows the error_exception string
     * as an error toast.
     */
    override fun hideLoading() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
