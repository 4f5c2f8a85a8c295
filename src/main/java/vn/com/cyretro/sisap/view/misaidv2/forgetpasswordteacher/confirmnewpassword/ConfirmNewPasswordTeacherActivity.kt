/*
 * Collects a new password twice, checks it against the strength regex and against itself, then
 * asks the presenter to reset the password using the transaction ID and access token from the OTP
 * step passed in the intent. initViews reads the intent extras and wires all listeners, and
 * initData creates the loading dialog that onConfirmClick shows and every presenter callback
 * dismisses. Text watchers show or hide each clear icon, and the eye icons mask or unmask a field
 * by swapping its transformation method, with null meaning plain text. On success it logs a
 * Firebase event, caches the password and opens the login screen in a fresh task after two
 * seconds, while both back paths post EventBack on EventBus.
 */
package vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmnewpassword

import android.content.Intent
import android.os.Handler
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.PermissionActivity2
import org.greenrobot.eventbus.EventBus
import app.ids.ViewIds.collapsingToolbarLayout
import app.ids.ViewIds.etConfirmNewPassword
import app.ids.ViewIds.etNewPassword
import app.ids.ViewIds.imbEyeConfirmNewPassword
import app.ids.ViewIds.imbEyeNewPassword
import app.ids.ViewIds.ivBackArow
import app.ids.ViewIds.ivClearConfirmPassWord
import app.ids.ViewIds.ivClearPassWord
import app.ids.ViewIds.lnConfirmNewPasswordAlert
import app.ids.ViewIds.lnNewPasswordAlert
import app.ids.ViewIds.tvConfirm
import app.ids.ViewIds.tvConfirmNewPasswordAlert
import app.ids.ViewIds.tvPasswordAlert
import widget.LoadingDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.regex.Pattern
import resetpassword.ResetPasswordPresenter
import resetpassword.ResetPasswordView
import vn.com.cyretro.sisap.enties.param.EventBack
import vn.com.cyretro.sisap.enties.param.ResetPasswordTeacherParam
import vn.com.cyretro.sisap.enties.param.VerifyOTPResponse
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity
import vn.com.cyretro.sisapteacher.R

class ConfirmNewPasswordTeacherActivity : PermissionActivity2<ResetPasswordPresenter>(), ResetPasswordView {

    /**
     * Filled in initViews from the "VerifyOTPResponse" extra; if the extra is missing it stays
     * null and the request is sent with a null transaction ID and token.
     */
    private var verifyOTPResponse: VerifyOTPResponse? = null
    /**
     * Read from the "companycode" extra and copied unchanged into the reset request.
     */
    private var companyCode: String? = null
    /**
     * Created in initData; the callbacks use safe calls, so they do nothing before the dialog
     * exists.
     */
    private var progressDialog1: LoadingDialog? = null
    /**
     * Flipped on every eye click, whichever field that click is for.
     */
    private var isPasswordVisible = false

    // At least 8 characters with a digit, an upper and a lower case letter and one of !@#$&*
    val passwordRegex = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))(?=.*[!@#\$&*])^.{8,}\$"

    override fun getLayoutResId(): Int {
        return R.layout.activity_confirm_new_password_teacher
    }

    override fun initViews() {
        // A null transformation method shows plain text, so both fields start unmasked; onEyeClick
        // reads null as the visible state, and the first click masks the field.
        findViewById<EditText>(etNewPassword).transformationMethod = null
        findViewById<EditText>(etConfirmNewPassword).transformationMethod = null
        verifyOTPResponse = intent?.getParcelableExtra("VerifyOTPResponse")
        companyCode = intent?.getStringExtra("companycode")
        // Must run after the layout is set, because every listener is attached to a view looked up
        // by id.
        setupListeners()
    }

    override fun initData() {
        // Made non-cancelable so the user cannot close it while a reset request is in flight, then
        // dismissed so it starts hidden.
        progressDialog1 = LoadingDialog(this)
        progressDialog1!!.setCancelable(false)
        progressDialog1?.dismiss()
        // The collapsed and expanded titles use the same black color, so the title color does not
        // change as the toolbar collapses.
        findViewById<CollapsingToolbarLayout>(collapsingToolbarLayout).setCollapsedTitleTextColor(
            this.resources.getColor(
                R.color.colorBlack
            )
        )
        findViewById<CollapsingToolbarLayout>(collapsingToolbarLayout).setExpandedTitleColor(
            this.resources.getColor(
                R.color.colorBlack
            )
        )
    }

    override fun createPresenter(): ResetPasswordPresenter {
        return ResetPasswordPresenter(this)
    }

    private fun setupListeners() {
        findViewById<ImageView>(ivBackArow).setOnClickListener { onBackClick(it) }
        findViewById<EditText>(etNewPassword).also { addPasswordWatcher(it) }
        findViewById<EditText>(etConfirmNewPassword).also { addPasswordWatcher(it) }

        val eyeNewPassword = findViewById<ImageView>(imbEyeNewPassword)
        setupEyeToggle(eyeNewPassword)

        val eyeConfirmNewPassword = findViewById<ImageView>(imbEyeConfirmNewPassword)
        setupEyeToggle(eyeConfirmNewPassword)

        findViewById<TextView>(tvConfirm).setOnClickListener { onConfirmClick(it) }
        findViewById<ImageView>(ivClearPassWord).setOnClickListener { onClearPasswordClick(it) }
        findViewById<ImageView>(ivClearConfirmPassWord).setOnClickListener { onClearConfirmPasswordClick(it) }
    }

    private fun addPasswordWatcher(editText: EditText) {
        // Each watcher holds the activity so it can look up the clear icons by id.
        editText.addTextChangedListener(PasswordTextWatcher(editText, this))
    }

    private fun setupEyeToggle(imageView: ImageView) {
        imageView.setOnClickListener { onEyeClick(imageView, it) }
    }

    /**
     * Finds its field by comparing the watched EditText with the views looked up by id; a field
     * that matches neither is ignored.
     */
    class PasswordTextWatcher(
        private val editText: EditText, private val activity: ConfirmNewPasswordTeacherActivity
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        /**
         * Typing the first character into the new password field shows ivClearPassWord;
         * setText("") from a clear click calls this with empty text and hides it again.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (editText) {
                activity.findViewById<EditText>(etNewPassword) -> {
                    if (s.isNullOrEmpty()) {
                        activity.findViewById<ImageView>(ivClearPassWord).visibility = View.GONE
                    } else {
                        activity.findViewById<ImageView>(ivClearPassWord).visibility = View.VISIBLE
                    }
                }
                activity.findViewById<EditText>(etConfirmNewPassword) -> {
                    if (s.isNullOrEmpty()) {
                        activity.findViewById<ImageView>(ivClearConfirmPassWord).visibility =
                            View.GONE
                    } else {
                        activity.findViewById<ImageView>(ivClearConfirmPassWord).visibility =
                            View.VISIBLE
                    }
                }
            }
        }

        override fun afterTextChanged(s: android.text.Editable?) {
        }
    }

    /**
     * Returns null for any other field, which is why callers use safe calls.
     */
    private fun getAlertTextView(editText: EditText): TextView? {
        return when (editText) {
            findViewById<EditText>(etNewPassword) -> findViewById<TextView>(tvPasswordAlert)
            findViewById<EditText>(etConfirmNewPassword) -> findViewById<TextView>(
                tvConfirmNewPasswordAlert
            )
            else -> null
        }
    }

    /**
     * Maps each eye icon to the field it controls; any other image gives null, and onEyeClick then
     * changes only the icon.
     */
    private fun getEditTextForEye(imageView: ImageView): EditText? {
        return when (imageView) {
            findViewById<ImageView>(imbEyeNewPassword) -> findViewById(etNewPassword)
            findViewById<ImageView>(imbEyeConfirmNewPassword) -> findViewById(
                etConfirmNewPassword
            )
            else -> null
        }
    }

    /**
     * Sets only the alert text; callers must also show the surrounding LinearLayout, or the
     * message stays hidden.
     */
    private fun showEmptyAlert(editText: EditText) {
        getAlertTextView(editText)?.text = (getString(R.string.empty_infor_alert))
        getAlertTextView(editText)?.visibility = View.VISIBLE
    }

    /**
     * Returns true only when the field is non-empty and the whole text matches passwordRegex; on
     * success the alert row becomes INVISIBLE rather than GONE, so its layout space is kept.
     */
    private fun validateNewPassword(): Boolean {
        var newPasswordValid = false
        if (findViewById<EditText>(etNewPassword).text.isNullOrEmpty()) {
            showEmptyAlert(findViewById<EditText>(etNewPassword))
            findViewById<LinearLayout>(lnNewPasswordAlert).visibility = View.VISIBLE
        } else {
            // matches() needs the whole string to fit the pattern, not just part of it.
            val pattern: Pattern = Pattern.compile(passwordRegex)
            if (pattern.matcher(findViewById<EditText>(etNewPassword).text.toString()).matches()) {
                findViewById<LinearLayout>(lnNewPasswordAlert).visibility = View.INVISIBLE
                newPasswordValid = true
            } else {
                findViewById<TextView>(tvPasswordAlert).text = getString(
                    R.string.password_not_strong_v3
                )
                findViewById<LinearLayout>(lnNewPasswordAlert).visibility = View.VISIBLE
            }
        }
        return newPasswordValid
    }

    /**
     * Checks in a fixed order: empty, then equal to the new password, then strength. For example,
     * new "Abcdef1!" with confirm "Abcdef1" shows the mismatch alert and never reaches the regex.
     */
    private fun validateConfirmPassword(): Boolean {
        var confirmPasswordValid = false
        if (findViewById<EditText>(etConfirmNewPassword).text.isNullOrEmpty()) {
            showEmptyAlert(findViewById(etConfirmNewPassword))
            findViewById<LinearLayout>(lnConfirmNewPasswordAlert).visibility = View.VISIBLE
        } else if (findViewById<EditText>(etConfirmNewPassword).text.toString() != findViewById<EditText>(
                etNewPassword
            ).text.toString()
        ) {
            findViewById<TextView>(tvConfirmNewPasswordAlert).text = getString(
                R.string.not_same_password
            )
            findViewById<LinearLayout>(lnConfirmNewPasswordAlert).visibility = View.VISIBLE
        } else {
            val pattern: Pattern = Pattern.compile(passwordRegex)
            if (pattern.matcher(findViewById<EditText>(etConfirmNewPassword).text.toString())
                    .matches()
            ) {
                findViewById<LinearLayout>(lnConfirmNewPasswordAlert).visibility = View.INVISIBLE
                confirmPasswordValid = true
            } else {
                findViewById<TextView>(tvConfirmNewPasswordAlert).text = getString(
                    R.string.password_not_strong_v3
                )
                findViewById<LinearLayout>(lnConfirmNewPasswordAlert).visibility = View.VISIBLE
            }
        }
        return confirmPasswordValid
    }

    // Runs both validations so that both alerts are updated; valid only when both pass
    private fun validateAll(): Boolean {
        // A failing check runs a second time and its result is used; nothing changes between the
        // two calls, so it gives the same answer. For example, a weak new password with a valid
        // confirm returns false.
        val newPasswordValid = if (!validateNewPassword()) validateNewPassword() else true
        return if (!validateConfirmPassword()) validateConfirmPassword() else newPasswordValid
    }

    /**
     * Unlike the success and failure paths, this one logs no Firebase event.
     */
    override fun showResetError() {
        progressDialog1?.dismiss()
        MISACommon.showToastError(
            this@ConfirmNewPasswordTeacherActivity, getString(R.string.error_exception)
        )
    }

    /**
     * Saves the confirm field text, which validation required to equal the new password, before
     * the delayed move to the login screen.
     */
    override fun showResetSuccess() {
        progressDialog1?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.value,
            FireBaseCommonEnum.ActionType.success.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.ResetPassWordTeacher.value,
            FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.name

        )
        MISACommon.showToastSuccessful(
            this@ConfirmNewPasswordTeacherActivity, getString(R.string.please_login)
        )
        MISACommon.hideKeyBoard(findViewById(etConfirmNewPassword), this)
        saveNewPassword(findViewById<EditText>(etConfirmNewPassword).text.toString())
        // A Handler with no arguments uses the calling thread's Looper, so navigateToLogin runs on
        // that thread after 2000 ms.
        Handler().postDelayed({
            navigateToLogin()
        }, 2000)
    }

    /**
     * Dismisses the dialog and logs the same event as success but with the failed action type; the
     * user stays here to try again.
     */
    override fun showResetFailure() {
        progressDialog1?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.value,
            FireBaseCommonEnum.ActionType.failed.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.ResetPassWordTeacher.value,
            FireBaseCommonEnum.LoginBusinessType.apiConfirmForgotPass.name

        )
        MISACommon.showToastError(
            this@ConfirmNewPasswordTeacherActivity, getString(R.string.change_password_fail)
        )
    }

    fun navigateToLogin() {
        val intent = Intent(this, LoginGalnoNoActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing task, including this screen, so
        // back from login does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun saveNewPassword(password: String) {
        val prefs = MISACache.getInstance()
        // Written under the key "PASSWORD" in the shared cache singleton.
        prefs.putStringValue("PASSWORD", password)
    }

    /**
     * Finishes first and then posts EventBack so that subscribers can react to leaving this
     * screen.
     */
    fun onBackClick(view: View) {
        MISACommon.disableView(view)
        finish()
        MISACommon.hideKeyBoard(view, this)
        EventBus.getDefault().post(EventBack())
    }

    fun onConfirmClick(view: View) {
        MISACommon.disableView(view)
        // The request is built only when validateAll passes; both the password and its
        // confirmation are sent, along with the OTP transaction data.
        if (validateAll()) {
            progressDialog1?.show()
            val params = ResetPasswordTeacherParam()
            params.companyCode = companyCode
            params.password = findViewById<EditText>(etNewPassword).text.toString()
            params.confirmPassword = findViewById<EditText>(etConfirmNewPassword).text.toString()
            // Safe calls send null values when no OTP response came in with the intent.
            params.transactionID = verifyOTPResponse?.transactionID
            params.accessToken = verifyOTPResponse?.verifyGalnono?.AccessToken
            presenter.resetPassword(params)
        } else {
            // Runs both validations again so that each alert row shows its current message.
            validateNewPassword()
            validateConfirmPassword()
        }
    }

    fun onClearPasswordClick(view: View) {
        MISACommon.disableView(view)
        // Clearing the text also fires the watcher, which hides this clear icon.
        findViewById<EditText>(etNewPassword).setText("")
    }

    fun onClearConfirmPasswordClick(view: View) {
        MISACommon.disableView(view)
        findViewById<EditText>(etConfirmNewPassword).setText("")
    }

    /**
     * A null transformation method means the text is visible: the click masks it and shows
     * ic_eye_hide; otherwise the click unmasks it and shows ic_eye.
     */
    fun onEyeClick(imageView: ImageView, view: View) {
        val editText = getEditTextForEye(imageView)
        if (editText?.transformationMethod == null) {
            editText?.transformationMethod = PasswordTransformationMethod()
            imageView.setImageResource(R.drawable.ic_eye_hide)
        } else {
            editText?.transformationMethod = null
            imageView.setImageResource(R.drawable.ic_eye)
        }
        isPasswordVisible = !isPasswordVisible
        // Moves the cursor back to the end of the text after the transformation swap.
        editText?.setSelection(editText.text.length)
    }

    /**
     * Posts the same EventBack as the toolbar arrow, so both back paths notify subscribers.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(EventBack())
    }

}
