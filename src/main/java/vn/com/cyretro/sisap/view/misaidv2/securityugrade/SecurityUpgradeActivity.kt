/*
 * Collects a full name, an optional email and, only when the password passed in the intent fails
 * the strength pattern, a new password, then asks the OTP presenter to send a code to the phone
 * number from the intent. Text watchers re-validate fields on every edit, and each validator also
 * updates its alert label, clear button and the register button. A successful send opens
 * ConfirmOTPActivity with the phone number, the OTP response, the invite JSON and the chosen
 * password. The activity registers with EventBus in initViews and unregisters in onDestroy, and a
 * BackSecurityEvent closes it.
 */
package vn.com.cyretro.sisap.view.misaidv2.securityugrade

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.PermissionActivity2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_security_ugrade.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import otp.OtpPresenter
import otp.OtpPresenterImpl
import otp.OtpView
import widget.LoadingDialog
import java.util.regex.Pattern
import vn.com.cyretro.sisap.enties.InfoByInviteResponse
import vn.com.cyretro.sisap.enties.galnono.eventbusmisaid.BackSecurityEvent
import vn.com.cyretro.sisap.enties.param.SentOTPGalnoNoResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.confirmotp.ConfirmOTPActivity
import vn.com.cyretro.sisapteacher.R

/**
 * Implements OtpView so the presenter's results arrive in onOtpSent and onOtpFailed.
 */
class SecurityUpgradeActivity : PermissionActivity2<OtpPresenter>(), OtpView {

    /**
     * Loading dialog that onRegisterClick shows and both OTP callbacks dismiss.
     */
    private var progressDialog14: LoadingDialog? = null
    private var phoneNumber: String? = null
    /**
     * Password from the intent; whether it matches passwordPattern decides if the new-password
     * section is shown and which password is forwarded.
     */
    private var password: String? = null
    /**
     * Lookaheads require at least one digit, one uppercase and one lowercase letter, and the body
     * requires 8 or more characters; e.g. "Abcdefg1" matches, "abcdefg1" fails (no uppercase) and
     * "Abc1" fails (too short).
     */
    private val passwordPattern = "(?=(.*[0-9]))((?=.*[A-Za-z0-9])(?=.*[A-Z])(?=.*[a-z]))^.{8,}$"
    /**
     * Invite data parsed from the deep-link extra; it is serialized again and forwarded when the
     * OTP is sent.
     */
    private var inviteInfo: InfoByInviteResponse? = null
    /**
     * Subclass that captures the generic type so Gson can deserialize into InfoByInviteResponse.
     */
    class InviteInfoTypeToken : TypeToken<InfoByInviteResponse>()
    override fun createPresenter(): OtpPresenter {
        return OtpPresenterImpl(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_security_ugrade
    }

    /**
     * A weak intent password shows the password section and uses the button rule that also checks
     * the new password; a strong one hides the section and only checks the name.
     */
    override fun initData() {
        if (intent.extras != null) {
            phoneNumber = intent.extras?.getString("KEY_PHONE_NUMBER")
            password = intent.extras?.getString("KEY_PASS_WORD")
            if (!Pattern.compile(passwordPattern).matcher(password).matches()) {
                lnPassWordSecurity.visibility = View.VISIBLE
                updateRegisterButtonWithPassword()
            } else {
                lnPassWordSecurity.visibility = View.GONE
                updateRegisterButton()
            }

        }
        etPhoneNumber.setText(phoneNumber)
    }

    override fun initViews() {
        // Needed so onEvent receives BackSecurityEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        loadInviteInfo()
        progressDialog14 = LoadingDialog(this@SecurityUpgradeActivity)
        progressDialog14?.setCancelable(false)
        // The dialog starts hidden and appears only when registration is submitted.
        progressDialog14?.dismiss()

        collapsingToolbar.title = getString(R.string.security_up_grade)
        collapsingToolbar.setExpandedTitleColor(resources.getColor(R.color.colorBlack))
        collapsingToolbar.setCollapsedTitleTextColor(resources.getColor(R.color.colorBlack))
        // A null transformation shows the password as plain text at first;
        // togglePasswordVisibility flips this.
        etPasswordSecurity.transformationMethod = null
        edFullName.requestFocus()
        setupListeners()
    }


    /**
     * A missing or empty extra, or JSON that fails to parse even with the lenient parser, leaves
     * inviteInfo null, so nothing is forwarded later.
     */
    private fun loadInviteInfo() {
        try {
            val jsonInvite = intent.getStringExtra("EXTRA_DEEP_LINK_OBJECT")
            inviteInfo = if (!jsonInvite.isNullOrEmpty()) {
                try {
                    GsonBuilder().setLenient().create().fromJson<InfoByInviteResponse>(jsonInvite, InviteInfoTypeToken().type)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * setup sự kiện click view
     */
    private fun setupListeners() {
        try {
            ivBackArow.setOnClickListener { view ->
                onBackClick(view)
            }
            val fullNameField = edFullName
            addFieldWatcher(fullNameField)

            val etPassword = etPasswordSecurity
            addPasswordWatcher(etPassword)

            val ivPassword = ivPassWordSecurity
            setupPasswordToggle(ivPassword)

            val emailField = etEmail
            addFieldWatcher(emailField)
            tvRegister.setOnClickListener { onRegisterClick(it) }
            // This button clears the full-name field, not a phone field.
            imbPhoneClear.setOnClickListener {
                onClearFullName(it)
            }
            imbEmailClear.setOnClickListener { onClearEmail(it) }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * xoá edittex name
     */
    private fun onClearFullName(view: View) {
        edFullName.setText("")
    }

    /*
    Thêm ký tự xoá email
     */
    private fun onClearEmail(view: View) {
        etEmail.setText("")
    }

    private fun onBackClick(view: View) {
        finish()
        MISACommon.hideKeyBoard(view, this)
    }

    /**
     * An invalid form sends nothing; validation has already refreshed the alert labels.
     */
    private fun onRegisterClick(view: View) {
        if (isFormValid()) {
            MISACommon.disableView(view)
            progressDialog14?.show()
            presenter.sendOtp(phoneNumber, true)
        }
    }

    /**
     * Only the name and email fields have alert labels; any other field, such as the password,
     * gets null, so showEmptyAlert does nothing for it.
     */
    private fun getAlertView(editText: EditText?): TextView? {
        return when (editText) {
            edFullName -> tvFullNameAlert
            etEmail -> tvEmailAlert
            else -> null
        }
    }

    private fun getPasswordField(imageView: ImageView): EditText? {
        return when (imageView) {
            ivPassWordSecurity -> etPasswordSecurity
            else -> null
        }
    }

    /**
     * Enables the button based only on the name being non-empty; email and password are not
     * checked here.
     */
    private fun updateRegisterButton() {

        if (!MISACommon.isNullOrEmpty(edFullName.text.toString())) {
            tvRegister.isEnabled = true
            tvRegister.setBackgroundResource(R.drawable.background_border_blue)
            tvRegister.setTextColor(
                ContextCompat.getColor(this, R.color.colorWhite)
            )
        } else {
            tvRegister.isEnabled = false
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
            tvRegister.setTextColor(
                ContextCompat.getColor(this, R.color.color_text_gray)
            )
        }
    }

    /**
     * Also requires validatePassword, which as a side effect updates the password alert label and
     * eye icon.
     */
    private fun updateRegisterButtonWithPassword() {

        if (!MISACommon.isNullOrEmpty(edFullName.text.toString()) && validatePassword()) {
            tvRegister.isEnabled = true
            tvRegister.setBackgroundResource(R.drawable.background_border_blue)
            tvRegister.setTextColor(
                ContextCompat.getColor(this, R.color.colorWhite)
            )
        } else {
            tvRegister.isEnabled = false
            tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
            tvRegister.setTextColor(
                ContextCompat.getColor(this, R.color.color_text_gray)
            )
        }
    }

    /**
     * Thêm sự kiện edittex khi người dùng nhấn chữ
     */
    private fun addFieldWatcher(editText: EditText) {
        editText.addTextChangedListener(FullNameEmailTextWatcher(editText, this))
    }

    /**
     * Thêm sự kiện edittext khi người dùng nhập mật khẩu
     */
    private fun addPasswordWatcher(editText: EditText) {
        editText.addTextChangedListener(PasswordTextWatcher(editText, this))
    }

    /**
     * Chức năng để ẩn pass
     */
    private fun setupPasswordToggle(imageView: ImageView) {
        imageView.setOnClickListener { view ->
            togglePasswordVisibility(imageView, view)
        }
    }

    /**
     * Nhấn vào ẩn mật khẩu
     */
    private fun togglePasswordVisibility(imageView: ImageView, view: View) {

        // A non-null transformation means the text is masked, so it is revealed and the hide icon
        // shown; otherwise masking is restored with the eye icon.
        val passwordField = getPasswordField(imageView)
        if (passwordField?.transformationMethod != null) {
            passwordField.transformationMethod = null
            imageView.setImageResource(R.drawable.ic_eye_hide)
        } else {
            passwordField?.transformationMethod = PasswordTransformationMethod()
            imageView.setImageResource(R.drawable.ic_eye)
        }
        // Places the cursor at the end of the text after the change.
        passwordField?.setSelection(passwordField.text.length)
    }

    /**
     * Chức năng watcher edittex cho name và email
     */
    private class FullNameEmailTextWatcher(
        private val text: EditText,
        private val activity: SecurityUpgradeActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The watcher is shared by the name and email fields; the field it was built with
            // picks the validator.
            when (text) {
                activity.edFullName -> activity.validateFullName()
                activity.etEmail -> activity.validateEmail()
            }
        }
    }

    /**
     * Chức năng watcher edittex
     */
    private class PasswordTextWatcher(
        private val text: EditText,
        private val activity: SecurityUpgradeActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Runs after onTextChanged for the same edit, so its validatePassword call rewrites the
         * alert text that onTextChanged may have set.
         */
        override fun afterTextChanged(s: Editable?) {
            when (text) {
                activity.etPasswordSecurity -> activity.validatePassword()
            }
        }

        /**
         * Trace: name "An", password "abc" gives validatePassword false, so the button is disabled
         * and the label is set to empty_infor_alert, after which afterTextChanged sets it back to
         * password_not_strong_v2. With an empty name the && stops early and validatePassword is
         * not called here.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!MISACommon.isNullOrEmpty(activity.edFullName.text.toString()) &&
                activity.validatePassword()
            ) {
                activity.tvRegister.isEnabled = true
                activity.tvRegister.setBackgroundResource(R.drawable.background_border_blue)
                activity.tvRegister.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorWhite
                    )
                )
            } else {
                activity.tvPassWordSecurity.text = activity.getString(R.string.empty_infor_alert)
                activity.tvRegister.isEnabled = false
                activity.tvRegister.setBackgroundResource(R.drawable.bg_border_gray_light2)
                activity.tvRegister.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_text_gray
                    )
                )
            }
        }
    }

    /**
     * Đặt nội dung cảnh báo trống và ẩn nhãn cảnh báo của name email
     */
    private fun showEmptyAlert(editText: EditText?) {
        // Sets the text but hides the label, so the empty-field message is prepared without being
        // shown.
        getAlertView(editText)?.text = getString(R.string.empty_infor_alert)
        getAlertView(editText)?.visibility = View.GONE
    }

    /**
     * kiểm tra vali các thông tin của người dùng để cập nhập button
     */
    private fun isFormValid(): Boolean {
        // Evaluated in order with short-circuiting, so an invalid email skips name validation. An
        // empty email counts as valid. The new password is checked only when the intent password
        // is weak.
        return validateEmail() && validateFullName() &&
            (Pattern.compile(passwordPattern).matcher(password).matches() || validatePassword())
    }

    /**
     * Kiểm tra validate email
     */
    private fun validateEmail(): Boolean {
        // Each branch refreshes the register button, which depends only on the name; e.g. "abc"
        // fails EMAIL_ADDRESS and shows email_not_valid.
        return when {
            etEmail.text.isNullOrEmpty() -> {
                tvEmailAlert?.visibility = View.GONE
                imbEmailClear.visibility = View.GONE
                updateRegisterButton()
                true
            }

            !Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches() -> {
                tvEmailAlert?.text = getString(R.string.email_not_valid)
                tvEmailAlert?.visibility = View.VISIBLE
                imbEmailClear.visibility = View.VISIBLE
                updateRegisterButton()
                false
            }

            else -> {
                tvEmailAlert?.visibility = View.GONE
                updateRegisterButton()
                true
            }
        }
    }

    /**
     * Kiểm tra validate name
     */
    private fun validateFullName(): Boolean {
        // Both branches decide again whether the password section is visible from the intent
        // password, and then pick the matching button rule; an empty name returns false.
        return when {
            edFullName.text.isNullOrEmpty() -> {
                showEmptyAlert(edFullName)
                imbPhoneClear.visibility = View.GONE
                if(!Pattern.compile(passwordPattern).matcher(password).matches()){
                    lnPassWordSecurity.visibility = View.VISIBLE
                    updateRegisterButtonWithPassword()
                }else{
                    lnPassWordSecurity.visibility = View.GONE
                    updateRegisterButton()
                }
                false
            }
            else -> {
                tvFullNameAlert.visibility = View.GONE
                imbPhoneClear.visibility = View.VISIBLE
                if(!Pattern.compile(passwordPattern).matcher(password).matches()){
                    lnPassWordSecurity.visibility = View.VISIBLE
                    updateRegisterButtonWithPassword()
                }else{
                    lnPassWordSecurity.visibility = View.GONE
                    updateRegisterButton()
                }
                true
            }
        }
    }

    /**
     * Kiểm tra validation password edittext
     */
    private fun validatePassword(): Boolean {
        // Three outcomes: empty returns false and hides the eye icon, a weak value shows
        // password_not_strong_v2 and the icon, and a strong value hides both.
        return when {
            etPasswordSecurity.text.isNullOrEmpty() -> {
                showEmptyAlert(etPasswordSecurity)
                ivPassWordSecurity.visibility = View.GONE
                false
            }

            !Pattern.compile(passwordPattern).matcher(etPasswordSecurity.text.toString())
                .matches() -> {
                tvPassWordSecurity.text = getString(R.string.password_not_strong_v2)
                tvPassWordSecurity.visibility = View.VISIBLE
                ivPassWordSecurity.visibility = View.VISIBLE
                false
            }

            else -> {
                ivPassWordSecurity.visibility = View.GONE
                tvPassWordSecurity.visibility = View.GONE
                true
            }
        }
    }

    /**
     * This screen stays open; it is closed by a BackSecurityEvent.
     */
    override fun onOtpSent(response: SentOTPGalnoNoResponse) {

        progressDialog14?.dismiss()
        val intent = Intent(this, ConfirmOTPActivity::class.java)
        intent.putExtra("KEY_REGISTER_MISA_ID", CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.value)
        intent.putExtra("KEY_PHONE_NUMBER",phoneNumber)
        intent.putExtra("KEY_SENT_OTP_MISA_ID", response)
        if (inviteInfo != null) {
            val json = Gson().toJson(inviteInfo)
            intent.putExtra("EXTRA_DEEP_LINK_OBJECT", json)
        }
        // A weak intent password means the user typed a new one, so the field's text is forwarded;
        // otherwise the original password passes through.
        if(!Pattern.compile(passwordPattern).matcher(password).matches()){
            intent.putExtra("KEY_PASS_WORD", etPasswordSecurity.text.toString())
        }else{
            intent.putExtra("KEY_PASS_WORD", password)
        }

        startActivity(intent)
    }

    /**
     * Dismisses the loading dialog and shows a generic error toast; the user stays on the form.
     */
    override fun onOtpFailed() {
        progressDialog14?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Unregistering here stops EventBus from delivering events to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any BackSecurityEvent posted while this activity is registered closes it.
     */
    @Subscribe
    fun onEvent(backSecurityEvent: BackSecurityEvent) {
        finish()
    }
}
