/*
 * Runs the OTP step of a teacher password reset. It reads the reset response, the company code and
 * a try-another-way flag from the launching intent, then shows either six or four OTP boxes,
 * depending on whether forgotGalnono is present. Typing and the delete key move focus between
 * boxes through OtpTextWatcher and onOtpKey, and each of them recomputes whether the verify button
 * is enabled. Verifying, resending and switching the send method go through the presenter. Its
 * callbacks dismiss the loading dialog and then open the new-password screen, relaunch this screen
 * or show an error toast. A 60-second countdown gates the resend link, and EventBus events close
 * the screen between registration in initData and removal in onDestroy.
 */
package vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmotppasswordteacher

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.base.PermissionActivity2
import widget.LoadingDialog
import app.forgotpassword.ForgotTeacherPresenter
import app.forgotpassword.ForgotTeacherPresenterContract
import app.forgotpassword.ForgotTeacherView
import vn.com.cyretro.sisap.enties.EventMessageAuthenticator
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.CodeForgotTeacherResonse
import vn.com.cyretro.sisap.enties.param.EventBack
import vn.com.cyretro.sisap.enties.param.EventBackOTP
import vn.com.cyretro.sisap.enties.param.ForgotTeacherResponse
import vn.com.cyretro.sisap.enties.param.VerifyOTPParam
import vn.com.cyretro.sisap.enties.param.VerifyOTPResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmnewpassword.ConfirmNewPasswordTeacherActivity
import vn.com.cyretro.sisapteacher.R

/**
 * Acts as the ForgotTeacherView for its own presenter, so every network result arrives through the
 * override methods below.
 */
class ConfirmOTPPasswordTeacherActivity :
    PermissionActivity2<ForgotTeacherPresenterContract>(),
    ForgotTeacherView {

    /**
     * Built in initData as non-cancelable, shown only before verifyOtp, and dismissed by the
     * success and error callbacks.
     */
    private var progressDialog13: LoadingDialog? = null
    /**
     * Read from the intent, then copied into codeParam before each send, into each verify request
     * and into the intents that start the next screens.
     */
    private var companyCode: String? = null
    /**
     * Starts from the intent and becomes true in onTryAnotherWayClick; while it is true, a resend
     * forces the phone send method and Back posts EventBackOTP.
     */
    private var isTryAnotherWay: Boolean = false
    /**
     * A non-null forgotGalnono selects six-digit mode in initViews, the watchers, the key handler
     * and onVerifyClick alike.
     */
    private var forgotTeacherResponse: ForgotTeacherResponse? = null
    /**
     * One request object is reused for every send; TransactionID is filled once in initViews,
     * while SendMethod and CompanyCode are rewritten before calls.
     */
    private var codeParam = CodeForgotTeacherParam()
    /**
     * Set only by onTryAnotherWayClick and cleared by a resend or when consumed, so showCodeSent
     * can tell a method switch from a plain resend.
     */
    private var isSwitchRequested: Boolean = false
    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    private var resendTimer: CountDownTimer? = null


    /**
     * Dismisses the dialog, closes this screen and broadcasts EventMessageAuthenticator on the
     * EventBus for any subscriber.
     */
    override fun showAuthenticatorError() {
        progressDialog13?.dismiss()
        finish()
        EventBus.getDefault().post(EventMessageAuthenticator())
    }

    /**
     * Picks one of four display cases: try-another-way or normal, each split by whether
     * forgotGalnono is present. Every four-digit case hides edOTP5 and edOTP6, matching the
     * four-digit helpers, which read only the first four boxes. The resend link starts disabled at
     * half alpha and the countdown starts at once, so a new code cannot be requested for 60
     * seconds.
     */
    override fun initViews() {
        forgotTeacherResponse = intent?.getParcelableExtra("key_forgot_misa_id")
        companyCode = intent?.getStringExtra("companycode")
        isTryAnotherWay = intent.getBooleanExtra("isCheckTryAnotherWay", false)
        // A null response leaves TransactionID null; nothing later changes this field.
        codeParam.TransactionID = forgotTeacherResponse?.TransactionID

        // In this mode the link to try another way is always hidden and the header always names a
        // phone number, so the relaunched screen offers no further switch.
        if (isTryAnotherWay) {
            // Chế độ "Try another way"
            when {
                // The number comes from forgotGalnono's User; when forgotGalnono is null the
                // top-level Phone is used, and a missing number formats as an empty string.
                forgotTeacherResponse?.forgotGalnono != null -> {
                    updateRegisterStateSixDigits()
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_number_phone), forgotTeacherResponse?.forgotGalnono?.User?.getPhoneNumber() ?: ""))
                }
                else -> {
                    updateRegisterStateFourDigits()
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_number_phone), forgotTeacherResponse?.Phone ?: ""))
                    findViewById<EditText>(R.id.edOTP5).visibility = View.GONE
                    findViewById<EditText>(R.id.edOTP6).visibility = View.GONE
                }
            }
            findViewById<TextView>(R.id.tvSearchChildToCodeSisap).visibility = View.GONE
        } else {
            // Chế độ bình thường
            when {
                // 6 số OTP (forgotGalnono != null)
                forgotTeacherResponse?.forgotGalnono != null -> {
                    updateRegisterStateSixDigits()
                    // SendMethod is compared with localized string resources; if it matches
                    // neither, the header text and link visibility are left unchanged.
                    when (forgotTeacherResponse?.forgotGalnono?.SendMethod) {
                        getString(R.string.PhoneNumber) -> {
                            findViewById<TextView>(R.id.tvHeader)?.text =
                                MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_number_phone), forgotTeacherResponse?.forgotGalnono?.User?.getPhoneNumber() ?: ""))
                            // The switch link appears only when the other channel exists, here an
                            // email on the user.
                            findViewById<TextView>(R.id.tvSearchChildToCodeSisap).visibility = if (forgotTeacherResponse?.forgotGalnono?.User?.getEmail().isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        getString(R.string.label_email) -> {
                            findViewById<TextView>(R.id.tvHeader)?.text =
                                MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_email), forgotTeacherResponse?.forgotGalnono?.User?.getEmail() ?: ""))
                            findViewById<TextView>(R.id.tvSearchChildToCodeSisap).visibility = if (forgotTeacherResponse?.forgotGalnono?.User?.getPhoneNumber().isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                    // The top-level SendMethod is stored, not the forgotGalnono SendMethod that
                    // chose the header above.
                    codeParam.SendMethod = forgotTeacherResponse?.SendMethod
                }
                // 4 số OTP (forgotGalnono == null)
                else -> {
                    updateRegisterStateFourDigits()
                    // Compared with the CommonEnum send-method values; if neither matches, header
                    // and link stay unchanged but the boxes are still trimmed to four.
                    when {
                        forgotTeacherResponse?.SendMethod == CommonEnum.TypeSendMethod.Email.getValue() -> {
                            findViewById<TextView>(R.id.tvHeader)?.text =
                                MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_email), forgotTeacherResponse?.Email ?: ""))
                            findViewById<TextView>(R.id.tvSearchChildToCodeSisap).visibility = if (forgotTeacherResponse?.Phone.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        forgotTeacherResponse?.SendMethod == CommonEnum.TypeSendMethod.Phone.getValue() -> {
                            findViewById<TextView>(R.id.tvHeader)?.text =
                                MISACommon.fromHtml(String.format(getString(R.string.please_confimr_otp_sent_number_phone), forgotTeacherResponse?.Phone ?: ""))
                            findViewById<TextView>(R.id.tvSearchChildToCodeSisap).visibility = if (forgotTeacherResponse?.Email.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                    findViewById<EditText>(R.id.edOTP5).visibility = View.GONE
                    findViewById<EditText>(R.id.edOTP6).visibility = View.GONE
                    codeParam.SendMethod = forgotTeacherResponse?.SendMethod
                }
            }
        }
        // Listeners, focus and the keyboard are set only after the mode is chosen.
        setupListeners()
        findViewById<EditText>(R.id.edOTP1).requestFocus()
        MISACommon.showKeyBoard(findViewById<EditText>(R.id.edOTP1), this)
        findViewById<TextView>(R.id.tvSentOTP).alpha = 0.5f
        findViewById<TextView>(R.id.tvSentOTP).isEnabled = false
        startResendCountdown()

        // All six boxes get a watcher and a key listener, even in four-digit mode, where the last
        // two are hidden.
        listOf(R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6).forEach { id ->
            findViewById<EditText>(id).addTextChangedListener(OtpTextWatcher(findViewById(id), this))
        }
        listOf(R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6).forEach { id ->
            findViewById<EditText>(id).setOnKeyListener { v, keyCode, event -> onOtpKey(findViewById(id), this, v, keyCode, event) }
        }
    }

    /**
     * Binds the four clickable views to the handlers below through method references.
     */
    private fun setupListeners() {
        findViewById<ImageView>(R.id.ivBackArow).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.tvSentOTP).setOnClickListener(this::onResendClick)
        findViewById<TextView>(R.id.tvRegister).setOnClickListener(this::onVerifyClick)
        findViewById<TextView>(R.id.tvSearchChildToCodeSisap).setOnClickListener(this::onTryAnotherWayClick)
    }

    //Xử lý sự kiện nút Quay lại.
    private fun onBackClick(view: View) {
        MISACommon.disableView(view)
        finish()
        MISACommon.hideKeyBoard(view, this)
        // Only screens opened through try another way post this event; any still-registered
        // subscriber finishes on it, such as the earlier instance of this activity that started
        // this one.
        if (isTryAnotherWay) {
            EventBus.getDefault().post(EventBackOTP())
        }
    }

    //Xử lý sự kiện nút Gửi lại OTP.
    private fun onResendClick(view: View) {
        // The countdown restarts before the request, so the link is disabled at once whatever the
        // request's outcome.
        MISACommon.disableView(view)
        findViewById<TextView>(R.id.tvSentOTP).alpha = 0.5f
        findViewById<TextView>(R.id.tvSentOTP).isEnabled = false
        findViewById<TextView>(R.id.tvNoActiveCode).visibility = View.GONE
        startResendCountdown()
        codeParam.CompanyCode = companyCode
        // In try-another-way mode the code is always resent by phone; otherwise the SendMethod set
        // in initViews is kept.
        if (isTryAnotherWay) {
            codeParam.SendMethod = CommonEnum.TypeSendMethod.Phone.getValue()
        }
        // Clearing the flag makes showCodeSent treat the reply as a plain resend and stay on this
        // screen.
        isSwitchRequested = false
        presenter.sendForgotCode(codeParam)
    }

    //Xử lý sự kiện nút Xác thực OTP.
    private fun onVerifyClick(view: View) {
        MISACommon.disableView(view)
        // The first branch matches on six-digit mode alone, so an incomplete six-digit code shows
        // the toast and never reaches the four-digit branch. In four-digit mode the validation
        // itself is the condition: with boxes 1, 2 and 4 filled it returns false, shows its toast
        // and sends nothing.
        when {
            forgotTeacherResponse?.forgotGalnono != null -> {
                if (validateSixDigitOtp()) {
                    progressDialog13?.show()
                    // The code joins the boxes in order, so boxes holding 1 to 6 give "123456".
                    presenter.verifyOtp(VerifyOTPParam().apply {
                        Code = getSixDigitCode()
                        TransactionID = forgotTeacherResponse?.TransactionID
                        CompanyCode = companyCode
                    })
                }
            }
            validateFourDigitOtp() -> {
                progressDialog13?.show()
                presenter.verifyOtp(VerifyOTPParam().apply {
                    Code = getFourDigitCode()
                    TransactionID = forgotTeacherResponse?.TransactionID
                    CompanyCode = companyCode
                })
            }
        }
    }

    //Xử lý sự kiện nút Thử cách khác.
    private fun onTryAnotherWayClick(view: View) {
        MISACommon.disableView(view)
        // Both flags are set before sending, so showCodeSent relaunches this screen in
        // try-another-way mode.
        isTryAnotherWay = true
        isSwitchRequested = true
        // The send method is always forced to phone here.
        codeParam.SendMethod = CommonEnum.TypeSendMethod.Phone.getValue()
        codeParam.CompanyCode = companyCode
        presenter.sendForgotCode(codeParam)
    }

    override fun initData() {
        // Pairs with the unregister in onDestroy; the two onEvent methods are the subscribers.
        EventBus.getDefault().register(this)
        // Non-cancelable so the user cannot close it while a verify call is pending; dismissing
        // right after creation leaves it hidden until onVerifyClick.
        progressDialog13 = LoadingDialog(this).apply { setCancelable(false) }
        progressDialog13?.dismiss()
        // Title colors are set for both the collapsed and the expanded toolbar states.
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setCollapsedTitleTextColor(resources.getColor(R.color.colorBlack))
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleColor(resources.getColor(R.color.colorBlack))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_confirm_otp_password_teacher
    }

    override fun createPresenter(): ForgotTeacherPresenterContract {
        // The presenter receives this activity as its view.
        return ForgotTeacherPresenter(this)
    }

    override fun showCodeSent(baseResponse: CodeForgotTeacherResonse) {
        // The response body is not read. Without a pending switch, a successful resend only leaves
        // the countdown running. With one, a new instance of this screen starts with the same
        // response, company code and isTryAnotherWay, while this instance stays underneath until
        // EventBackOTP or EventBack finishes it.
        if (isSwitchRequested) {
            isSwitchRequested = false
            val intent = Intent(this, ConfirmOTPPasswordTeacherActivity::class.java)
            intent.putExtra("key_forgot_misa_id", forgotTeacherResponse)
            intent.putExtra("companycode", companyCode)
            intent.putExtra("isCheckTryAnotherWay", isTryAnotherWay)
            startActivity(intent)
        }
    }

    /**
     * Besides dismissing the dialog, this always shows the generic error toast.
     */
    override fun hideLoading() {
        progressDialog13?.dismiss()
        MISACommon.showToastError(
            this, getString(R.string.error_exception)
        )
    }

    /**
     * Logs a success event through the Firebase helper, then opens the new-password screen with
     * the verify response and company code; this screen is not finished here.
     */
    override fun showVerifyOtpSuccess(verifyOtpResponse: VerifyOTPResponse) {
        progressDialog13?.dismiss()
        FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.apply {
            MISACommon.logEventFirebase(
                value,
                FireBaseCommonEnum.ActionType.success.value,
                FireBaseCommonEnum.BusinessGroup.Login.value,
                FireBaseCommonEnum.LogFirebaseDescription.VerifyOTPTeacher.value,
                name
            )
        }
        startActivity(Intent(this, ConfirmNewPasswordTeacherActivity::class.java).apply {
            putExtra("VerifyOTPResponse", verifyOtpResponse)
            putExtra("companycode", companyCode)
        })
    }

    /**
     * Logs a failure with the same business type and description as success, then shows the server
     * message.
     */
    override fun showErrorMessage(mess: String) {
        progressDialog13?.dismiss()
        FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.apply {
            MISACommon.logEventFirebase(
                value,
                FireBaseCommonEnum.ActionType.failed.value,
                FireBaseCommonEnum.BusinessGroup.Login.value,
                FireBaseCommonEnum.LogFirebaseDescription.VerifyOTPTeacher.value,
                name
            )
        }
        MISACommon.showToastError(this, mess)
    }

    /**
     * Dismisses the dialog and shows the generic error text.
     */
    override fun showDefaultError() {
        progressDialog13?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Each box gets its own watcher holding that box and the activity, so the watcher can reach
     * the other boxes and the mode.
     */
    class OtpTextWatcher(
        private val editText: EditText,
        private val activity: ConfirmOTPPasswordTeacherActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            try {
                // Focus moves forward only when the box holds exactly one character, so clearing a
                // box or a longer paste leaves focus where it is.
                if (s.toString().length == 1) {
                    // Matches the watched box's id against each box id, giving the chain edOTP1,
                    // edOTP2, edOTP3 and onward.
                    when (editText.id) {
                        activity.findViewById<EditText>(R.id.edOTP1)?.id -> {
                            activity.findViewById<EditText>(R.id.edOTP2)?.requestFocus()
                            activity.findViewById<EditText>(R.id.edOTP1)?.clearFocus()
                        }
                        activity.findViewById<EditText>(R.id.edOTP2)?.id -> {
                            activity.findViewById<EditText>(R.id.edOTP3)?.requestFocus()
                            activity.findViewById<EditText>(R.id.edOTP2)?.clearFocus()
                        }
                        activity.findViewById<EditText>(R.id.edOTP3)?.id -> {
                            activity.findViewById<EditText>(R.id.edOTP4)?.requestFocus()
                            activity.findViewById<EditText>(R.id.edOTP3)?.clearFocus()
                        }
                        activity.findViewById<EditText>(R.id.edOTP4)?.id -> {
                            // In four-digit mode the fourth box is the last one, so focus stays
                            // there and only the cursor is shown.
                            if (activity.forgotTeacherResponse?.forgotGalnono != null) {
                                activity.findViewById<EditText>(R.id.edOTP5)?.requestFocus()
                                activity.findViewById<EditText>(R.id.edOTP4)?.clearFocus()
                            } else {
                                activity.findViewById<EditText>(R.id.edOTP4)?.isCursorVisible = true
                            }
                        }
                        activity.findViewById<EditText>(R.id.edOTP5)?.id -> {
                            activity.findViewById<EditText>(R.id.edOTP6)?.requestFocus()
                            activity.findViewById<EditText>(R.id.edOTP5)?.clearFocus()
                        }
                        activity.findViewById<EditText>(R.id.edOTP6)?.id -> activity.findViewById<EditText>(R.id.edOTP6)?.isCursorVisible = true
                    }
                }
                // Runs on every change, deletions included, so the button turns gray as soon as
                // any required box empties.
                if (activity.forgotTeacherResponse?.forgotGalnono != null) {
                    activity.updateRegisterStateSixDigits()
                } else {
                    activity.updateRegisterStateFourDigits()
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }


    /**
     * Acts only on a DEL key-down; key-ups and other keys skip straight to the button update.
     */
    private fun onOtpKey(editText: EditText, activity: ConfirmOTPPasswordTeacherActivity, v: View, keyCode: Int, event: KeyEvent): Boolean {
        try {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val currentEditTextId = editText.id
                val editTexts = listOf(
                    R.id.edOTP1, R.id.edOTP2, R.id.edOTP3,
                    R.id.edOTP4, R.id.edOTP5, R.id.edOTP6
                )
                // Found by matching ids against the six-box list; -1 skips every focus change.
                val currentIndex = editTexts.indexOfFirst {
                    activity.findViewById<EditText?>(it)?.id == currentEditTextId
                }
                // On the first box this method only keeps focus there and clears nothing.
                if (currentIndex == 0) {
                    activity.findViewById<EditText?>(editTexts[0])?.requestFocus()
                } else if (currentIndex > 0) {
                    val hasText = !MISACommon.isNullOrEmpty(editText.text.toString())
                    // The sixth box with text is cleared but keeps focus, with its cursor shown.
                    if (currentIndex == 5 && hasText) {
                        val edOTP6 = activity.findViewById<EditText>(R.id.edOTP6)
                        edOTP6?.run {
                            requestFocus()
                            setText("")
                            isCursorVisible = true
                        }
                    } else {
                        // With text the current box is cleared, otherwise the previous one
                        val targetId = if (hasText) {
                            editTexts[currentIndex]
                        } else {
                            // For example, DEL in an empty edOTP3 (index 2) clears and focuses
                            // edOTP2, while DEL in a filled edOTP3 clears edOTP3 itself.
                            editTexts[currentIndex - 1]
                        }
                        activity.findViewById<EditText?>(targetId)?.run {
                            setText("")
                            requestFocus()
                        }
                    }
                }
            }

            // The button state is recomputed for every key event, not only DEL.
            if (activity.forgotTeacherResponse?.forgotGalnono != null) {
                activity.updateRegisterStateSixDigits()
            } else {
                activity.updateRegisterStateFourDigits()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // Returning false leaves the key event unconsumed, so the EditText's own delete handling
        // still runs.
        return false
    }

    /**
     * Counts 60 seconds in 1-second ticks, each showing the remaining whole seconds; 45300 ms left
     * shows 45. onFinish re-enables the link at full alpha in the primary color and shows
     * tvNoActiveCode. Each call starts a new timer and replaces the reference in resendTimer.
     */
    fun startResendCountdown() {
        // Captures the outer instance for use inside the anonymous timer.
        val activity = this
        try {
            val countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    try {
                        val view = activity.findViewById<TextView>(R.id.tvSentOTP)
                        // The view is checked for null in case the layout is not available when
                        // the timer fires.
                        if (view != null) {
                            view.text = activity.getString(R.string.send_code)
                            view.alpha = 1.0f
                            view.isEnabled = true
                            activity.findViewById<TextView>(R.id.tvNoActiveCode).visibility = View.VISIBLE
                            view.setTextColor(activity.resources.getColor(R.color.colorPrimary))
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val view = activity.findViewById<TextView>(R.id.tvSentOTP)
                        if (view != null) {
                            // Every tick rehides tvNoActiveCode and keeps the link disabled,
                            // undoing any state left from an earlier timer.
                            activity.findViewById<TextView>(R.id.tvNoActiveCode).visibility = View.GONE
                            view.isEnabled = false
                            view.text = String.format(
                                activity.getString(R.string.send_to_code),
                                (millisUntilFinished / 1000).toString()
                            )
                            view.setTextColor(activity.resources.getColor(R.color.color_edit_text_v3))
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }
            }
            countDownTimer.start()
            resendTimer = countDownTimer
        } catch (e: Exception) {
            MISACommon.handleException(e, " ActiveCodeRegisterActivity initCountDownTime")
        }
    }


    /**
     * Concatenates the texts with no separator; an empty box gives a shorter string, so callers
     * validate first.
     */
    private fun getSixDigitCode(): String {
        val id = listOf(
            R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6
        ).joinToString("") {
            findViewById<EditText>(it)?.text.toString()
        }
        return id
    }

    /**
     * True only when all six boxes have text; otherwise it shows the toast itself, so callers need
     * no feedback of their own.
     */
    private fun validateSixDigitOtp(): Boolean {
        return if (listOf(
                R.id.edOTP1, R.id.edOTP2, R.id.edOTP3,
                R.id.edOTP4, R.id.edOTP5, R.id.edOTP6
            ).all { !TextUtils.isEmpty(findViewById<EditText>(it)?.text.toString()) }
        ) {
            true
        } else {
            MISACommon.showToastError(
                this,
                getString(R.string.please_import_code_otp_mb)
            )
            false
        }
    }

    /**
     * Enables the verify button with a blue background and white text only when all six boxes have
     * text; otherwise it is disabled and gray. The boxes are read without a null check, so all six
     * must exist in the layout.
     */
    private fun updateRegisterStateSixDigits() {
        val isFilled = listOf(
            R.id.edOTP1, R.id.edOTP2, R.id.edOTP3,
            R.id.edOTP4, R.id.edOTP5, R.id.edOTP6
        ).all {
            !findViewById<EditText>(it).text.isNullOrEmpty()
        }

        with(findViewById<TextView>(R.id.tvRegister)) {
            if (isFilled) {
                isEnabled = true
                setBackgroundResource(R.drawable.background_border_blue)
                setTextColor(ContextCompat.getColor(this@ConfirmOTPPasswordTeacherActivity, R.color.colorWhite))
            } else {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_border_gray_light2)
                setTextColor(ContextCompat.getColor(this@ConfirmOTPPasswordTeacherActivity, R.color.color_text_gray))
            }
        }
    }

    /**
     * Same concatenation over the first four boxes only, used when forgotGalnono is null.
     */
    private fun getFourDigitCode(): String {
        val code = listOf(
            R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4
        ).joinToString("") {
            findViewById<EditText>(it)?.text.toString()
        }
        return code
    }

    /**
     * The four-box version of the check; it likewise toasts on failure and is used directly as a
     * when condition.
     */
    private fun validateFourDigitOtp(): Boolean {
        return if (listOf(
                R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4
            ).all { !TextUtils.isEmpty(findViewById<EditText>(it)?.text.toString()) }
        ) {
            true
        } else {
            MISACommon.showToastError(
                this,
                getString(R.string.please_import_code_otp_mb)
            )
            false
        }
    }

    /**
     * Same enable and gray logic as the six-digit version, ignoring the hidden fifth and sixth
     * boxes.
     */
    private fun updateRegisterStateFourDigits() {
        val isFilled = listOf(
            R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4
        ).all {
            !findViewById<EditText>(it).text.isNullOrEmpty()
        }

        with(findViewById<TextView>(R.id.tvRegister)) {
            if (isFilled) {
                isEnabled = true
                setBackgroundResource(R.drawable.background_border_blue)
                setTextColor(ContextCompat.getColor(this@ConfirmOTPPasswordTeacherActivity, R.color.colorWhite))
            } else {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_border_gray_light2)
                setTextColor(ContextCompat.getColor(this@ConfirmOTPPasswordTeacherActivity, R.color.color_text_gray))
            }
        }
    }



    /**
     * Closes this screen on any EventBackOTP, including one posted by a later instance's Back.
     */
    @Subscribe
    fun onEvent(event: EventBackOTP) {
        finish()
    }

    /**
     * Closes this screen on any EventBack posted to the default bus.
     */
    @Subscribe
    fun onEvent(event: EventBack) {
        finish()
    }

    override fun onDestroy() {
        // The timer is canceled before super.onDestroy so no further tick reaches this screen's
        // views; the bus is unregistered afterwards.
        resendTimer?.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



}
