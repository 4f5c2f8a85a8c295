/*
 * Drives a six-box one-time-code screen that serves four flows: registration, forgotten password,
 * security upgrade and two-factor login. The flow is chosen by the action-type extra that
 * initViews reads. The activity is the view for a GalnoNoLoginPresenter: clicks build a request
 * object and call the presenter, and the presenter answers through the GalnoNoView callbacks
 * further down. Those callbacks dismiss the shared loadingDialog, log a Firebase event and either
 * navigate or show a toast. A 60-second CountDownTimer gates the resend link, and an EventBus
 * registration lets other screens close this one.
 */
package vn.com.cyretro.sisap.view.misaidv2.confirmotp

import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import app.base.PermissionActivity2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import app.login2.GalnoNoContract
import app.login2.GalnoNoLoginPresenter
import app.login2.GalnoNoView
import widget.LoadingDialog

import vn.com.cyretro.sisap.enties.InfoByInviteResponse
import vn.com.cyretro.sisap.enties.TypeChooseCode
import vn.com.cyretro.sisap.enties.galnono.TryAnotherWayParam
import vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid.ConfirmGALNONOParam
import vn.com.cyretro.sisap.enties.galnono.eventbusmisaid.BackSecurityEvent
import vn.com.cyretro.sisap.enties.galnono.eventbusmisaid.EventLoginFail
import vn.com.cyretro.sisap.enties.galnono.mergemisaid.MergeAccountPram
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOParam
import vn.com.cyretro.sisap.enties.galnono.verifymisaid.VerifyGALNONOResponse
import vn.com.cyretro.sisap.enties.param.EventBackOTP
import vn.com.cyretro.sisap.enties.param.LoginGalnoNoTwoVerifyResponse
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam
import vn.com.cyretro.sisap.enties.param.SentOTPGalnoNoResponse
import vn.com.cyretro.sisap.enties.param.VerifyCodePhoneEmailParam
import vn.com.cyretro.sisap.enties.param.VerifyGalnonoTeacher
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant
import vn.com.cyretro.sisap.utils.Utils
import vn.com.cyretro.sisap.view.main.MainActivity
import vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.ChooseHowToReceiveTheCodeActivity
import vn.com.cyretro.sisap.view.misaidv2.forgetpasswordteacher.confirmnewpassword.ConfirmNewPasswordTeacherActivity
import vn.com.cyretro.sisap.view.misaidv2.securityugrade.SecurityUpgradeActivity
import vn.com.cyretro.sisap.view.misaidv2.securityugradesuccess.SecurityUgradeSuccess
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Expects initData to run createCountDownTimer before any startTimer call succeeds, and registers
 * with EventBus in initData, which onDestroy later unregisters.
 */
class ConfirmOTPActivity : PermissionActivity2<GalnoNoContract>(), GalnoNoView {
    /**
     * Holds one of the four CommonEnum.ActionTyeLogin values and decides the layout, the action of
     * the confirm button, the resend request and the refresh of the confirm button after a delete
     * key. When it is null or unmatched, no flow-specific setup runs and the confirm button does
     * nothing.
     */
    var actionType: String? = null
    var phoneNumber: String? = null
    var password: String? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Only consulted by updateHeaderText outside parent login: true gives the phone wording, while
     * false or null gives the email wording, with phoneNumber filled into both.
     */
    private var checkPhone: Boolean? = null
    /**
     * Parsed from the deep-link JSON extra, and passed on to SecurityUpgradeActivity as JSON after
     * a parent login succeeds.
     */
    private var inviteInfo: InfoByInviteResponse? = null
    private var twoVerifyResponse: LoginGalnoNoTwoVerifyResponse? = null
    /**
     * Its listAccountExist or listAccountSucces supplies the account id sent in the
     * security-upgrade merge request.
     */
    var sentOtpResponse: SentOTPGalnoNoResponse? = null
    /**
     * Raw JSON returned by tryAnotherWay. It is forwarded to the chooser screen and parsed again
     * in onActivityResult to read the email or phone number.
     */
    var anotherWayData: String? = null
    /**
     * The channel currently used for two-factor codes. data is the address the code goes to, and
     * subName is the masked text shown in the header. It stays null outside the two-factor flow,
     * so resendOtp then falls back to an empty address.
     */
    private var chooseCode: TypeChooseCode? = null
    /**
     * lateinit, assigned only by createCountDownTimer, which is why onDestroy checks isInitialized
     * before cancelling it.
     */
    lateinit var timer: CountDownTimer
    /**
     * Request code for the ChooseHowToReceiveTheCodeActivity launch. onActivityResult ignores
     * results carrying any other code.
     */
    private val requestCode = 1000
    /**
     * Sent as remember in verifyTwoFactorCode. It starts true and then follows the switch, which
     * is only shown in the two-factor flow.
     */
    private var rememberAgain = true

    /**
     * The presenter gets this activity both as its context and as its GalnoNoView, so every
     * callback below is driven by it.
     */
    override fun createPresenter(): GalnoNoContract {
        return GalnoNoLoginPresenter(this, this)
    }

    /**
     * Reads the launch extras, shapes the layout for the current flow and wires the confirm
     * button. Nothing below the extras check runs when the activity is started without extras, so
     * the title, header text and confirm handler are then left as the layout defines them. Any
     * exception in the method is passed to handleException instead of crashing the screen.
     */
    override fun initViews() {
        try {
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setExpandedTitleColor(
                resources.getColor(R.color.colorBlack)
            )
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setCollapsedTitleTextColor(
                resources.getColor(R.color.colorBlack)
            )
            // Reads every key together; a key that is missing simply leaves its field null, or
            // false for the boolean extra.
            if (intent.extras != null) {
                twoVerifyResponse =
                    intent.extras?.getParcelable("KEY_APPAUTHENTICATOR")
                checkPhone = intent.extras?.getBoolean("KEY_CHECK_PHONE")
                sentOtpResponse =
                    intent.extras?.getParcelable("KEY_SENT_OTP_MISA_ID")
                actionType = intent.extras?.getString("KEY_REGISTER_MISA_ID")
                phoneNumber = intent.extras?.getString("KEY_PHONE_NUMBER")
                password = intent.extras?.getString("KEY_PASS_WORD")
                // The first three flows hide the try-another-way link and the remember switch. The
                // registration and security-upgrade flows also hide tvRegister here;
                // updateVerifyButton reads tvRegister again later.
                if (actionType != null) {
                    when (actionType) {
                        // In registration the title becomes the register string; confirming goes
                        // to confirmGalnoNoRegistration and then on to onConfirmSuccess.
                        CommonEnum.ActionTyeLogin.RegisterGalnoNoActivity.value -> {
                            findViewById<TextView>(R.id.tvTryAgainOther).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.lnDontAskAgain).visibility = View.GONE
                            findViewById<TextView>(R.id.tvRegister)?.visibility = View.GONE
                            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)?.title =
                                getString(R.string.register)
                        }

                        // The forgot-password flow keeps tvRegister visible and ends in
                        // onVerifySuccess, which opens the new-password screen.
                        CommonEnum.ActionTyeLogin.ForgetPassword.value -> {
                            findViewById<TextView>(R.id.tvTryAgainOther).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.lnDontAskAgain).visibility = View.GONE
                            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)?.title =
                                getString(R.string.forget_password_v2)
                        }


                        // The security-upgrade flow confirms through mergeMisaAccount, whose
                        // result arrives at onMergeSuccess or showMergeError.
                        CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.value -> {
                            findViewById<TextView>(R.id.tvTryAgainOther).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.lnDontAskAgain).visibility = View.GONE
                            findViewById<TextView>(R.id.tvRegister)?.visibility = View.GONE
                            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)?.title =
                                getString(R.string.security_up_grade)
                        }

                        // For two-factor login the channel is picked from the account's default
                        // method in this order: email, then phone, then app authenticator. A code
                        // is sent right away only for email or phone.
                        CommonEnum.ActionTyeLogin.TwoFactorAuthen.value -> {
                            findViewById<LinearLayout>(R.id.lnDontAskAgain).visibility =
                                View.VISIBLE
                            // A fresh TypeChooseCode is created here; onActivityResult can replace
                            // it later when the user picks another channel.
                            chooseCode = TypeChooseCode()
                            // For email, the full username becomes the send address while the
                            // masked copy goes into subName for the header.
                            if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.isEmail() == true) {
                                chooseCode?.type = CommonEnum.TypeReceiveCode.Email.value
                                chooseCode?.data = twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()
                                val sb = StringBuilder(
                                    twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()
                                )
                                // Mask the address from the fourth character up to the last '@'
                                var islocation = -1
                                for (i in sb.indices.reversed()) {
                                    if (sb[i] == '@') {
                                        islocation = i
                                        break
                                    }
                                }
                                for (i in 3 until islocation) {
                                    sb.setCharAt(i, '*')
                                }
                                // updateHeaderText reads subName later, which is why chooseCode
                                // must be filled in before it runs at the end of initViews.
                                chooseCode?.subName = sb.toString()
                                // The first code is requested here, and startTimer then locks the
                                // resend link for 60 seconds.
                                presenter.sendVerificationCode(
                                    twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString(),
                                    "twoFactorAuthen"
                                )
                                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.VISIBLE
                                startTimer()
                            } else if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()
                                    ?.isPhoneNumber() == true
                            ) {
                                chooseCode?.type = CommonEnum.TypeReceiveCode.PhoneNumber.value
                                chooseCode?.data = twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()
                                // The loop masks indices 0 through length-4. For "0912345678"
                                // (length 10) that is indices 0 to 6, giving "*******678". For
                                // strings of three characters or fewer the range is empty and
                                // nothing is masked.
                                val sb = StringBuilder(
                                    twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()
                                )
                                // Keep only the last three digits visible
                                for (i in 0..sb.length - 4) {
                                    sb.setCharAt(i, '*')
                                }
                                chooseCode?.subName = sb.toString()
                                presenter.sendVerificationCode(
                                    twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString(),
                                    "twoFactorAuthen"
                                )
                                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.VISIBLE
                                startTimer()
                            } else {
                                // With an authenticator app no code is sent by the server, so the
                                // resend row is hidden and no timer is started in this branch.
                                chooseCode?.type =
                                    CommonEnum.TypeReceiveCode.AppAuthenticator.value
                                chooseCode?.data = twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()
                                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.GONE
                            }

                            // The two-factor flow hides tvRegister here as well.
                            findViewById<TextView>(R.id.tvRegister).visibility = View.GONE
                            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)?.title =
                                getString(R.string.verify_otp_two)

                            // Asks the server which other channels exist. The answer arrives in
                            // onTryAnotherWaySuccess, which decides whether the try-another-way
                            // link appears.
                            presenter.tryAnotherWay(TryAnotherWayParam(twoVerifyResponse?.galnoNoRes?.data?.user?.username.toString()))
                        }
                    }
                }


                // Each branch first checks that all six boxes are filled, which shows an error
                // toast otherwise, and then shows the loading dialog before calling the presenter.
                // Every success or error callback must dismiss it.
                findViewById<TextView>(R.id.tvRegister)?.setOnClickListener {
                    MISACommon.disableView(it)
                    // The code is only sent together with a username when phoneNumber has a value.
                    if (actionType == CommonEnum.ActionTyeLogin.RegisterGalnoNoActivity.value) {
                        if (validateFieldsFilled()) {
                            loadingDialog?.show()
                            val params = ConfirmGALNONOParam()
                            if (!MISACommon.isNullOrEmpty(phoneNumber)) {
                                params.userName = phoneNumber
                            }
                            params.code = getEnteredCode()
                            presenter.confirmGalnoNoRegistration(params)
                        }
                    } else if (actionType == CommonEnum.ActionTyeLogin.ForgetPassword.value) {
                        if (validateFieldsFilled()) {
                            // Refreshes the button state before the request is sent, so the button
                            // is re-enabled only while all six boxes still hold a digit.
                            updateVerifyButton()
                            loadingDialog?.show()
                            val params = VerifyGALNONOParam()
                            val otp = getEnteredCode()
                            params.userName = phoneNumber
                            params.code = otp
                            params.clientId = "YOUR_CLIENT_ID"
                            presenter.verifyGalnoNo(params)
                        }
                    } else if (actionType == CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.value) {
                        if (validateFieldsFilled()) {
                            loadingDialog?.show()
                            val params = MergeAccountPram()
                            val otp = getEnteredCode()
                            // forEach overwrites GALNONO on every pass, so the userId of the last
                            // account in the list is the one sent. listAccountExist wins over
                            // listAccountSucces whenever it is non-null, even if it is empty.
                            if (sentOtpResponse?.listAccountExist != null) {
                                sentOtpResponse?.listAccountExist?.forEach {
                                    params.GALNONO = it.userId
                                }
                            } else if (sentOtpResponse?.listAccountSucces != null) {
                                sentOtpResponse?.listAccountSucces?.forEach {
                                    params.GALNONO = it.userId
                                }
                            } else {
                                // Falls back to an empty id when the response carries neither
                                // list.
                                params.GALNONO = ""
                            }
                            params.userName = phoneNumber
                            params.newPassword = password
                            params.oldPassword = password
                            params.otpCode = otp
                            presenter.mergeMisaAccount(params)
                        }
                    } else if (actionType == CommonEnum.ActionTyeLogin.TwoFactorAuthen.value) {
                        // Verification goes through verifyTwoFactorCode, which fills the request
                        // from chooseCode and the remember switch.
                        if (validateFieldsFilled()) {
                            loadingDialog?.show()
                            verifyTwoFactorCode()
                        }
                    }
                }

                // Runs last so that chooseCode.subName, set above in the two-factor branch, is
                // available for the header.
                updateHeaderText()
            }
        } catch (ex: java.lang.Exception) {
            // Any failure above, for example a missing view, is logged through handleException and
            // the screen stays open.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Builds the HTML header naming where the code was sent. For two-factor login the text is the
     * same whether or not the user is a parent: the email or phone wording with the masked
     * subName, or the app wording. Outside two-factor login, a parent always gets the phone
     * wording with phoneNumber, while other users get phone or email wording depending on
     * checkPhone.
     */
    private fun updateHeaderText() {
        if (MISACommon.isLoginParent()) {
            if (actionType == CommonEnum.ActionTyeLogin.TwoFactorAuthen.value) {
                if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.isEmail() == true) {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(
                            String.format(
                                getString(R.string.please_confimr_otp_sent_email),
                                chooseCode?.subName
                            )
                        )
                } else if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()
                        ?.isPhoneNumber() == true
                ) {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(
                            String.format(
                                getString(
                                    R.string.please_confimr_otp_sent_number_phone
                                ), chooseCode?.subName
                            )
                        )
                } else {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        getString(R.string.please_confimr_otp_sent_app)
                }
            } else {
                // For a parent outside two-factor login, checkPhone is not read and the raw
                // phoneNumber is shown.
                findViewById<TextView>(R.id.tvHeader)?.text = MISACommon.fromHtml(
                    String.format(
                        getString(R.string.please_confimr_otp_sent_number_phone),
                        phoneNumber
                    )
                )
            }
        } else {
            if (actionType == CommonEnum.ActionTyeLogin.TwoFactorAuthen.value) {
                if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.isEmail() == true) {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(
                            String.format(
                                getString(R.string.please_confimr_otp_sent_email),
                                chooseCode?.subName
                            )
                        )
                } else if (twoVerifyResponse?.galnoNoRes?.data?.getDefault()
                        ?.isPhoneNumber() == true
                ) {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        MISACommon.fromHtml(
                            String.format(
                                getString(
                                    R.string.please_confimr_otp_sent_number_phone
                                ), chooseCode?.subName
                            )
                        )
                } else {
                    findViewById<TextView>(R.id.tvHeader)?.text =
                        getString(R.string.please_confimr_otp_sent_app)
                }
            } else if (checkPhone == true) {
                findViewById<TextView>(R.id.tvHeader)?.text =
                    MISACommon.fromHtml(
                        String.format(
                            getString(R.string.please_confimr_otp_sent_number_phone),
                            phoneNumber
                        )
                    )
            } else {
                findViewById<TextView>(R.id.tvHeader)?.text =
                    MISACommon.fromHtml(
                        String.format(
                            getString(R.string.please_confimr_otp_sent_email),
                            phoneNumber
                        )
                    )
            }
        }
    }

    /**
     * Wires the static controls. Each handler reads the fields at click time, so a later change to
     * chooseCode or anotherWayData is picked up.
     */
    private fun bindClickListeners() {
        // Starts the chooser for a result using requestCode; the selection comes back to
        // onActivityResult.
        findViewById<TextView>(R.id.tvTryAgainOther).setOnClickListener {
            val intent = Intent(this, ChooseHowToReceiveTheCodeActivity::class.java)

            intent.putExtra(
                "DATA_ANOTHER_WAY",
                anotherWayData
            )
            intent.putExtra(
                "DATA_APP_USERNAME",
                twoVerifyResponse?.galnoNoRes?.data?.user?.username
            )

            startActivityForResult(intent, requestCode)
        }
        // Disabling the view first guards against a double tap. The keyboard is then hidden after
        // finish has been called.
        findViewById<ImageView>(R.id.ivBackArow).setOnClickListener {
            MISACommon.disableView(it)
            finish()
            MISACommon.hideKeyBoard(it, this@ConfirmOTPActivity)
        }

        findViewById<SwitchCompat>(R.id.swDontAskAgain).setOnCheckedChangeListener { _, isChecked ->
            rememberAgain = isChecked
        }

        // A tap on the background content only hides the keyboard.
        findViewById<LinearLayout>(R.id.lnContent).setOnClickListener {
            MISACommon.hideKeyBoard(it, this@ConfirmOTPActivity)
        }
        // The link is only clickable once the timer has finished, because startTimer paths disable
        // it and onFinish enables it again.
        findViewById<TextView>(R.id.tvSentOTP).setOnClickListener {
            MISACommon.disableView(it)
            resendOtp()
        }
    }

    /**
     * The setup order matters: EventBus is registered first so the close events work, the loading
     * dialog exists before any click can show it, and the timer is created before startTimer is
     * called.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // Parses the deep-link extra into inviteInfo before any login callback can forward it.
        readDeepLinkExtra()

        findViewById<EditText>(R.id.edOTP1).requestFocus()

        // The dialog is not cancelable, so it only goes away when one of the presenter callbacks
        // dismisses it.
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()

        // Each box gets its own OtpTextWatcher holding this activity, so typing can move focus and
        // refresh the button through the public methods below.
        bindTextWatcher(findViewById<EditText>(R.id.edOTP1))
        bindTextWatcher(findViewById<EditText>(R.id.edOTP2))
        bindTextWatcher(findViewById<EditText>(R.id.edOTP3))
        bindTextWatcher(findViewById<EditText>(R.id.edOTP4))
        bindTextWatcher(findViewById<EditText>(R.id.edOTP5))
        bindTextWatcher(findViewById<EditText>(R.id.edOTP6))
        bindKeyListener(findViewById<EditText>(R.id.edOTP1))
        bindKeyListener(findViewById<EditText>(R.id.edOTP2))
        bindKeyListener(findViewById<EditText>(R.id.edOTP3))
        bindKeyListener(findViewById<EditText>(R.id.edOTP4))
        bindKeyListener(findViewById<EditText>(R.id.edOTP5))
        bindKeyListener(findViewById<EditText>(R.id.edOTP6))
        // The resend link starts dimmed and disabled; only the timer's onFinish turns it back on.
        findViewById<TextView>(R.id.tvSentOTP).alpha = 0.5f
        findViewById<TextView>(R.id.tvSentOTP).isEnabled = false
        createCountDownTimer()
        startTimer()
        bindClickListeners()

        findViewById<TextView>(R.id.tvNewPasswordAlert).visibility = View.GONE


    }


    /**
     * Handles backspace on ACTION_DOWN only. If the focused box holds a digit, that box is cleared
     * and keeps focus. If it is empty, the previous box is cleared and takes focus. In the first
     * box the key only keeps focus there.
     */
    private fun bindKeyListener(editText: EditText) {
        editText.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    try {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // Boxes are matched by view id, so each listener looks up which of the
                            // six boxes it belongs to each time a key arrives.
                            if (findViewById<EditText>(R.id.edOTP1) != null && editText.id == findViewById<EditText>(
                                    R.id.edOTP1
                                ).id
                            ) {
                                findViewById<EditText>(R.id.edOTP1)?.requestFocus()
                            } else if (findViewById<EditText>(R.id.edOTP2) != null && editText.id == findViewById<EditText>(
                                    R.id.edOTP2
                                ).id
                            ) {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    findViewById<EditText>(R.id.edOTP2)?.setText("")
                                    findViewById<EditText>(R.id.edOTP2)?.requestFocus()
                                } else {
                                    findViewById<EditText>(R.id.edOTP1)?.setText("")
                                    findViewById<EditText>(R.id.edOTP1)?.requestFocus()
                                }
                            } else if (findViewById<EditText>(R.id.edOTP3) != null && editText.id == findViewById<EditText>(
                                    R.id.edOTP3
                                ).id
                            ) {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    findViewById<EditText>(R.id.edOTP3)?.setText("")
                                    findViewById<EditText>(R.id.edOTP3)?.requestFocus()
                                } else {
                                    findViewById<EditText>(R.id.edOTP2)?.setText("")
                                    findViewById<EditText>(R.id.edOTP2)?.requestFocus()
                                }
                            } else if (findViewById<EditText>(R.id.edOTP4) != null && editText.id == findViewById<EditText>(
                                    R.id.edOTP4
                                ).id
                            ) {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    findViewById<EditText>(R.id.edOTP4)?.setText("")
                                    findViewById<EditText>(R.id.edOTP4)?.requestFocus()
                                } else {
                                    findViewById<EditText>(R.id.edOTP3)?.setText("")
                                    findViewById<EditText>(R.id.edOTP3)?.requestFocus()
                                }
                            } else if (findViewById<EditText>(R.id.edOTP5) != null && editText.id == findViewById<EditText>(
                                    R.id.edOTP5
                                ).id
                            ) {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    findViewById<EditText>(R.id.edOTP5)?.setText("")
                                    findViewById<EditText>(R.id.edOTP5)?.requestFocus()
                                } else {
                                    findViewById<EditText>(R.id.edOTP4)?.setText("")
                                    findViewById<EditText>(R.id.edOTP4)?.requestFocus()
                                }
                            } else if (editText.id == findViewById<EditText>(R.id.edOTP6).id) {
                                if (!MISACommon.isNullOrEmpty(editText.text.toString())) {
                                    findViewById<EditText>(R.id.edOTP6).requestFocus()
                                    findViewById<EditText>(R.id.edOTP6).setText("")
                                    findViewById<EditText>(R.id.edOTP6).isCursorVisible = true
                                } else {
                                    findViewById<EditText>(R.id.edOTP5)?.setText("")
                                    findViewById<EditText>(R.id.edOTP5)?.requestFocus()
                                }
                            }
                            // After a delete the button is always refreshed for the four known
                            // flows, so it is disabled once any box is empty.
                            when (actionType) {
                                CommonEnum.ActionTyeLogin.RegisterGalnoNoActivity.value -> {
                                    updateVerifyButton()
                                }

                                CommonEnum.ActionTyeLogin.ForgetPassword.value -> {
                                    updateVerifyButton()
                                }

                                CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.value -> {
                                    updateVerifyButton()
                                }

                                CommonEnum.ActionTyeLogin.TwoFactorAuthen.value -> {
                                    updateVerifyButton()
                                }

                            }
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still runs its own
            // delete handling after these changes.
            false
        }
    }

    /**
     * Resends only when the network is up; otherwise it shows a toast and leaves the link and
     * timer unchanged. The first three flows resend through checkAccountActivation for
     * phoneNumber. Two-factor login uses sendVerificationCode with the current chooseCode address,
     * or an empty string when chooseCode is null.
     */
    private fun resendOtp() {
        if (MISACommon.checkNetwork(this)) {
            when (actionType) {
                CommonEnum.ActionTyeLogin.RegisterGalnoNoActivity.value -> {
                    presenter.checkAccountActivation(phoneNumber, false)
                }

                CommonEnum.ActionTyeLogin.ForgetPassword.value -> {
                    presenter.checkAccountActivation(phoneNumber, false)
                }

                CommonEnum.ActionTyeLogin.SecurityUpgradeActivity.value -> {
                    presenter.checkAccountActivation(phoneNumber, false)
                }

                CommonEnum.ActionTyeLogin.TwoFactorAuthen.value -> {
                    presenter.sendVerificationCode(
                        chooseCode?.data ?: "",
                        "twoFactorAuthen"
                    )
                }

            }
            // The link is locked and the countdown restarted immediately, without waiting for the
            // presenter's answer.
            findViewById<TextView>(R.id.tvSentOTP).alpha = 0.5f
            findViewById<TextView>(R.id.tvSentOTP).isEnabled = false
            startTimer()

        } else {
            MISACommon.showToastError(this, getString(R.string.no_network))
        }
    }

    /**
     * Builds a 60-second timer with 1-second ticks. Each tick writes the whole seconds left into
     * the send_to_code text; for example 45300 ms left shows as 45 because of integer division.
     * onFinish swaps in the send-again text and re-enables the link at full opacity.
     */
    private fun createCountDownTimer() {
        timer = object : CountDownTimer(
            (1000 * 60).toLong(),
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (findViewById<TextView>(R.id.tvSentOTP) != null) {
                        findViewById<TextView>(R.id.tvSentOTP)?.text = String.format(
                            getString(R.string.send_to_code),
                            (millisUntilFinished / 1000).toString()
                        )
                    }

                } catch (e: java.lang.Exception) {
                    MISACommon.handleException(e)
                }
            }

            override fun onFinish() {
                try {
                    if (findViewById<TextView>(R.id.tvSentOTP) != null) {
                        findViewById<TextView>(R.id.tvSentOTP)?.text =
                            getString(R.string.send_again)
                        findViewById<TextView>(R.id.tvSentOTP)?.alpha = 1f
                        findViewById<TextView>(R.id.tvSentOTP)?.isEnabled = true
                    }
                } catch (e: java.lang.Exception) {
                    MISACommon.handleException(e)
                }
            }
        }
    }

    /**
     * Attaches a new watcher on each call, so calling it twice on the same box would stack two
     * watchers.
     */
    private fun bindTextWatcher(editText: EditText) {
        editText.addTextChangedListener(OtpTextWatcher(editText, this))

    }

    /**
     * Enables tvRegister, styled blue with white text, and hides the keyboard only when all six
     * boxes are non-empty. Otherwise it disables the button and styles it grey. It is called from
     * the delete-key path and the forgot-password click, and it is public so OtpTextWatcher can
     * call it too.
     */
    fun updateVerifyButton() {
        if (findViewById<EditText>(R.id.edOTP1).text != null &&
            findViewById<EditText>(R.id.edOTP1).text.isNotEmpty() &&
            findViewById<EditText>(R.id.edOTP2).text != null &&
            findViewById<EditText>(R.id.edOTP2).text.isNotEmpty() &&
            findViewById<EditText>(R.id.edOTP3).text != null &&
            findViewById<EditText>(R.id.edOTP3).text.isNotEmpty() &&
            findViewById<EditText>(R.id.edOTP4).text != null &&
            findViewById<EditText>(R.id.edOTP4).text.isNotEmpty() &&
            findViewById<EditText>(R.id.edOTP5).text != null &&
            findViewById<EditText>(R.id.edOTP5).text.isNotEmpty() &&
            findViewById<EditText>(R.id.edOTP6).text != null &&
            findViewById<EditText>(R.id.edOTP6).text.isNotEmpty()
        ) {
            findViewById<TextView>(R.id.tvRegister).isEnabled = true
            findViewById<TextView>(R.id.tvRegister).setBackgroundResource(R.drawable.background_border_blue)
            findViewById<TextView>(R.id.tvRegister).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )
            MISACommon.hideKeyBoard(this)
        } else {
            findViewById<TextView>(R.id.tvRegister).isEnabled = false
            findViewById<TextView>(R.id.tvRegister).setBackgroundResource(R.drawable.bg_border_gray_light2)
            findViewById<TextView>(R.id.tvRegister).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_text_gray
                )
            )
        }
    }

    /**
     * Concatenates the six boxes in order, so a code entered as 1,2,3,4,5,6 becomes "123456". Each
     * box is expected to hold one character.
     */
    fun getEnteredCode(): String {
        return StringBuilder().apply {
            append(findViewById<EditText>(R.id.edOTP1)?.text)
            append(findViewById<EditText>(R.id.edOTP2)?.text)
            append(findViewById<EditText>(R.id.edOTP3)?.text)
            append(findViewById<EditText>(R.id.edOTP4)?.text)
            append(findViewById<EditText>(R.id.edOTP5)?.text)
            append(findViewById<EditText>(R.id.edOTP6)?.text)
        }.toString()
    }

    /**
     * Returns false and shows the please-enter-code toast when any of the six boxes is empty.
     * Every confirm branch stops there without calling the presenter.
     */
    fun validateFieldsFilled(): Boolean {
        val edOTP1 = findViewById<EditText>(R.id.edOTP1)
        val edOTP2 = findViewById<EditText>(R.id.edOTP2)
        val edOTP3 = findViewById<EditText>(R.id.edOTP3)
        val edOTP4 = findViewById<EditText>(R.id.edOTP4)
        val edOTP5 = findViewById<EditText>(R.id.edOTP5)
        val edOTP6 = findViewById<EditText>(R.id.edOTP6)
        return if (TextUtils.isEmpty(edOTP1?.text.toString()) ||
            TextUtils.isEmpty(edOTP2?.text.toString()) ||
            TextUtils.isEmpty(edOTP3?.text.toString()) ||
            TextUtils.isEmpty(edOTP4?.text.toString()) ||
            TextUtils.isEmpty(edOTP5?.text.toString()) ||
            TextUtils.isEmpty(edOTP6?.text.toString())
        ) {

            MISACommon.showToastError(
                this,
                getString(R.string.please_import_code_otp_mb)
            )
            false
        } else {
            true
        }

    }

    /**
     * Only dismisses the dialog and logs a forgot-password send-OTP success; the screen itself
     * stays where it is.
     */
    override fun onAccountActivated() {
        loadingDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.value,
            FireBaseCommonEnum.ActionType.success.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.SendOTPMISAID.value,
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name
        )
    }


    /**
     * The failure counterpart of onAccountActivated: it logs the same event labels with the failed
     * action type.
     */
    override fun onAccountNotActivated() {
        loadingDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.forgotPass.value,
            FireBaseCommonEnum.ActionType.failed.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.SendOTPMISAID.value,
            FireBaseCommonEnum.LoginBusinessType.forgotPass.name
        )

    }

    /**
     * The response body is not read; reaching this callback is enough to move on to the
     * new-password screen.
     */
    override fun onVerifySuccess(response: VerifyGALNONOResponse?) {
        loadingDialog?.dismiss()
        startActivity(Intent(this, ConfirmNewPasswordTeacherActivity::class.java))
    }

    override fun showVerifyError(message: String) {
        MISACommon.showToastError(this, message)
        loadingDialog?.dismiss()
    }

    /**
     * Generic failure path: it dismisses the dialog and shows the generic error string instead of
     * a server message.
     */
    override fun showError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Removes at most one leading '0': "0912" becomes "912", "912" stays "912", and "00912"
     * becomes "0912".
     */
    private fun trimLeadingZero(phoneNumber: String): String {
        if (phoneNumber.startsWith("0")) {
            return phoneNumber.substring(1)
        }
        return phoneNumber
    }

    /**
     * Cancelling before starting makes every call restart the countdown from the full 60 seconds
     * rather than run a second timer. If createCountDownTimer has not run yet, the lateinit access
     * throws and the catch only logs it.
     */
    private fun startTimer() {
        try {
            timer.cancel()
            timer.start()
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex, " ActiveCodeRegisterActivity initCountDownTime")
        }
    }

    /**
     * An absent, empty or unparsable extra leaves inviteInfo null. The inner catch swallows a JSON
     * error without logging it, while the outer catch logs anything else.
     */
    private fun readDeepLinkExtra() {
        try {
            val obJson = intent.getStringExtra("EXTRA_DEEP_LINK_OBJECT")
            inviteInfo = if (obJson == null || obJson.isEmpty()) {
                null
            } else {
                try {
                    GsonHelper.getInstance()
                        .fromJson(obJson, object : TypeToken<InfoByInviteResponse>() {}.type)
                } catch (ex: Exception) {
                    null
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    override fun showMergeError(message: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    /**
     * Opens the upgrade success screen without finishing this one, so it stays on the back stack.
     */
    override fun onMergeSuccess() {
        loadingDialog?.dismiss()
        val intent = Intent(this, SecurityUgradeSuccess::class.java)
        startActivity(intent)
    }

    /**
     * Closes this screen and then posts EventLoginFail so that other EventBus subscribers can
     * react to the failed login.
     */
    override fun showTeacherLinkMissing() {
        loadingDialog?.dismiss()
        finish()
        EventBus.getDefault().post(EventLoginFail())
    }

    /**
     * Logs the confirm failure under the OTP labels and shows the server's message. Exceptions are
     * caught so the failure path itself cannot crash.
     */
    override fun showConfirmError(message: String) {
        try {
            loadingDialog?.dismiss()
            MISACommon.logEventFirebase(
                FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.value,
                FireBaseCommonEnum.ActionType.failed.value,
                FireBaseCommonEnum.BusinessGroup.Login.value,
                FireBaseCommonEnum.LogFirebaseDescription.ConfirmGALNONO.value,
                FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.name
            )
            MISACommon.showToastError(this, message)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * After a successful registration it logs in at once as a parent with the same credentials.
     * Both userName and phoneNumber are normalised to start with exactly one '0': "912345678" and
     * "0912345678" both become "0912345678". The result arrives at onLoginDataSaved, onLoginFailed
     * or showLoginError.
     */
    override fun onConfirmSuccess() {
        loadingDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.value,
            FireBaseCommonEnum.ActionType.success.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.ConfirmGALNONO.value,
            FireBaseCommonEnum.LoginBusinessType.apiOTPForgotPass.name
        )
        MISACommon.showToastSuccessful(this, getString(R.string.register_success))
        val bodyRequest = LoginTwoVerifyParam()
        bodyRequest.userName = "0" + trimLeadingZero(phoneNumber.toString())
        bodyRequest.phoneNumber = "0" + trimLeadingZero(phoneNumber.toString())
        bodyRequest.password = password.toString()
        bodyRequest.clientId = "YOUR_CLIENT_ID"
        bodyRequest.clientSecret = MISAConstant.ClientSecret
        bodyRequest.userType = CommonEnum.EnumContactType.PARENT.value
        presenter.loginTwoVerify(bodyRequest)
    }

    /**
     * Caches the user name and a SHA-256 of the password, then routes on KEY_STATUS_ACCOUNT. SISAP
     * and GALNONO_SISAP_NOT_ACTIVE go on to the security upgrade with the normalised phone number,
     * password and invite JSON. The two active states go to the main screen. NONE shows the wrong
     * account-or-password toast. Any other value, including the -1 default, does nothing here.
     */
    override fun onLoginDataSaved() {
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.apiLogin.value,
            FireBaseCommonEnum.ActionType.success.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.LoginTwoVerify.value,
            FireBaseCommonEnum.LoginBusinessType.apiLogin.name
        )
        MISACache.getInstance().putStringValue("USER_NAME", phoneNumber)
        MISACache.getInstance().putStringValue("PASSWORD", Utils.sha256(password))
        val statusAccount = MISACache.getInstance()
            .getIntValue("KEY_STATUS_ACCOUNT", -1)
        if (statusAccount == CommonEnum.StatusAccount.SISAP.value || statusAccount == CommonEnum.StatusAccount.GALNONO_SISAP_NOT_ACTIVE.value) {
            val intent = Intent(this, SecurityUpgradeActivity::class.java)
            intent.putExtra("KEY_PHONE_NUMBER", "0" + trimLeadingZero(phoneNumber.toString()))
            intent.putExtra("KEY_PASS_WORD", password)
            intent.putExtra("EXTRA_DEEP_LINK_OBJECT", GsonHelper.getInstance().toJson(inviteInfo))
            startActivity(intent)
        } else if (statusAccount == CommonEnum.StatusAccount.GALNONO_ACTIVE.value || statusAccount == CommonEnum.StatusAccount.GALNONO_SISAP_ACTIVE.value) {
            // goToMain does not dismiss loadingDialog itself.
            goToMain()
        }
        else if (statusAccount == CommonEnum.StatusAccount.NONE.value) {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.account_or_pass_fail2))
        }
    }

    override fun onLoginFailed() {
        loadingDialog?.dismiss()
        MISACommon.logEventFirebase(
            FireBaseCommonEnum.LoginBusinessType.apiLogin.value,
            FireBaseCommonEnum.ActionType.failed.value,
            FireBaseCommonEnum.BusinessGroup.Login.value,
            FireBaseCommonEnum.LogFirebaseDescription.LoginTwoVerify.value,
            FireBaseCommonEnum.LoginBusinessType.apiLogin.name
        )
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in its task, so back
     * cannot return to the login screens. Device registration runs after the start request is
     * made.
     */
    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        MISACommon.registerDevice()
        MISACommon.registerDeviceSocial()
    }

    override fun showLoginError(message: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    /**
     * Builds the two-factor verification request from the six-digit code, the current chooseCode
     * address and the stored password. For non-parent logins the company code from the cache is
     * added and the client id and secret are swapped for the teacher pair. The device id is the
     * Settings.Secure ANDROID_ID of this device.
     */
    fun verifyTwoFactorCode() {
        val params = VerifyCodePhoneEmailParam()
        params.code = getEnteredCode()
        params.userName = chooseCode?.data
        params.password = password
        params.clientID = "YOUR_CLIENT_ID"
        params.clientSecret = MISAConstant.ClientSecret
        params.deviceType = CommonEnum.DeviceType.Android.value
        // Reflects whatever onActivityResult last set on the default method, so switching channels
        // changes this flag too.
        params.appAuthenticator =
            twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.isAppAuthenticator()
        if (!MISACommon.isLoginParent()) {
            params.companyCode = MISACache.getInstance().getStringValue("KEY_COMPANY_CODE_LOGIN")
            params.clientID = "YOUR_TEACHER_CLIENT_ID"
            params.clientSecret = MISAConstant.ClientSecretTeacher

        }
        params.deviceID =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        params.remember = rememberAgain
        presenter.verifyPhoneEmailCode((params))
    }

    /**
     * Counts the channels available to the account: an authenticator flag, a non-empty phone and a
     * non-empty email. The link appears only when there are at least two. For example,
     * authenticator plus phone gives 2 and the link shows, while email alone gives 1 and it stays
     * as initViews left it. This method never hides the link.
     */
    override fun onTryAnotherWaySuccess(data: String) {
        anotherWayData = data
        // The raw JSON was already stored in anotherWayData above, for the chooser and for
        // onActivityResult.
        val waysData = GsonHelper.getInstance().fromJson(data, VerifyGalnonoTeacher::class.java)
        var countWay = 0
        if (waysData.hasAuthenticator == true) {
            countWay++
        }
        if (!waysData.user?.phoneNumber.isNullOrEmpty()) {
            countWay++
        }
        if (!waysData.user?.email.isNullOrEmpty()) {
            countWay++
        }
        if (countWay >= 2) {
            findViewById<TextView>(R.id.tvTryAgainOther).visibility = View.VISIBLE
        }
    }

    /**
     * Applies the channel picked in the chooser. It rewrites the default method's three flags so
     * that exactly one is true, which keeps updateHeaderText and verifyTwoFactorCode consistent
     * with the choice. For email or phone it re-reads the address from anotherWayData, sends a new
     * code and restarts the countdown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            chooseCode =
                data?.getParcelableExtra(ChooseHowToReceiveTheCodeActivity.getExtraDataKey())
            // The authenticator needs no sent code, so the resend row is hidden and the timer is
            // not restarted.
            if (chooseCode?.type == CommonEnum.TypeReceiveCode.AppAuthenticator.value) {
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setEmail(false)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setPhoneNumber(false)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setAppAuthenticator(true)
                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.GONE
            } else if (chooseCode?.type == CommonEnum.TypeReceiveCode.Email.value) {
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setEmail(true)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setPhoneNumber(false)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setAppAuthenticator(false)
                val waysData = GsonHelper.getInstance()
                    .fromJson(anotherWayData, VerifyGalnonoTeacher::class.java)
                presenter.sendVerificationCode(
                    waysData.user?.email.toString(),
                    "twoFactorAuthen"
                )
                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.VISIBLE
                startTimer()
            } else if (chooseCode?.type == CommonEnum.TypeReceiveCode.PhoneNumber.value) {
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setEmail(false)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setPhoneNumber(true)
                twoVerifyResponse?.galnoNoRes?.data?.getDefault()?.setAppAuthenticator(false)
                val waysData = GsonHelper.getInstance()
                    .fromJson(anotherWayData, VerifyGalnonoTeacher::class.java)
                presenter.sendVerificationCode(
                    waysData.user?.phoneNumber.toString(),
                    "twoFactorAuthen"
                )
                findViewById<LinearLayout>(R.id.lnSentOTP).visibility = View.VISIBLE
                startTimer()
            }
            // Runs for every accepted result, including a type that matches none of the branches
            // above.
            updateHeaderText()
        }
    }



    override fun getLayoutResId(): Int {
        return R.layout.activity_confirm_otp
    }

    /**
     * Cancelling the timer stops tick and finish callbacks from touching views after destroy. The
     * isInitialized check covers an activity destroyed before initData created the timer.
     */
    override fun onDestroy() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
        // Unregistering keeps EventBus from holding this destroyed activity or delivering events
        // to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Another screen posting BackSecurityEvent closes this one.
     */
    @Subscribe
    fun onEvent(backSecurityEvent: BackSecurityEvent) {
        finish()
    }

    /**
     * EventBackOTP closes this screen in the same way.
     */
    @Subscribe
    fun onEvent(eventBackOTP: EventBackOTP) {
        finish()
    }
}
