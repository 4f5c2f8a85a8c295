/*
 * Shows an OTP entry dialog whose resend link is locked for 60 seconds after each send. show()
 * does not display this AlertDialog's own window. Instead it inflates
 * dialog_confirm_register_misa_id into a separate AlertDialog kept in dialog, makes it full width,
 * starts the resend countdown and attaches the resend, finish and text-change handlers.
 * ResendCountdownTimer keeps tvSendCodeVerify disabled until it finishes, and dismissing the inner
 * dialog cancels it. OtpDialogListener receives the title view for the caller to fill, resend
 * requests and the entered code. dismissDialog only has an effect after show().
 */
package app.otp.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class OtpVerifyDialog(
    context: Context,
    val callBack: OtpDialogListener
) : AlertDialog(context) {

    /**
     * The dialog actually on screen. It is null until show() runs and is replaced on each call to
     * show().
     */
    var dialog: AlertDialog? = null

    private var resendTimer: CountDownTimer? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    interface OtpDialogListener {
        fun onTitleShown(titleTextView: TextView)
        fun onResendRequested()
        fun onCodeEntered(code: String)
    }

    // -------------------------------
    // CountDownTimer inner class
    // -------------------------------
    class ResendCountdownTimer(
        val view: View?,
        val otpDialog: OtpVerifyDialog
    ) : CountDownTimer(60_000, 1_000) {

        /**
         * The seconds left use integer division, so 59,400 ms remaining shows send_otp_again
         * followed by (59s).
         */
        override fun onTick(millisUntilFinished: Long) {
            val tvSendCodeVerify = view?.findViewById<TextView>(ViewIds.tvSendCodeVerify)
            tvSendCodeVerify?.text = "${otpDialog.context.getString(R.string.send_otp_again)} (${millisUntilFinished / 1000}s)"
        }

        /**
         * Restores the holo_blue colour and the plain label and re-enables the link, undoing what
         * startResendCountdown set.
         */
        override fun onFinish() {
            view?.findViewById<TextView>(ViewIds.tvSendCodeVerify)?.apply {
                setTextColor(otpDialog.context.resources.getColor(R.color.holo_blue))
                text = otpDialog.context.getString(R.string.send_otp_again)
                isEnabled = true
            }
        }
    }

    // -------------------------------
    // Countdown Resend OTP
    // -------------------------------
    @SuppressLint("SetTextI18n")
    fun startResendCountdown(view: View?) {
        // Greys the link with text_dark and disables it, so it cannot be tapped until the timer
        // finishes.
        view?.findViewById<TextView>(ViewIds.tvSendCodeVerify)
            ?.setTextColor(context.resources.getColor(R.color.text_dark))
        view?.findViewById<TextView>(ViewIds.tvSendCodeVerify)?.isEnabled = false
        // Each call cancels any running timer and starts a new one, so two timers do not
        // overlap.
        resendTimer?.cancel()
        resendTimer = ResendCountdownTimer(view, this).start()
    }

    // -------------------------------
    // Validate OTP Input
    // -------------------------------
    fun validateOtpInput(view: View): Boolean {
        // Only emptiness is checked. An empty field shows tvCodeOTPAlert and returns false; any
        // text hides the alert and returns true.
        var isValid = true
        val etCodeOTP = view.findViewById<EditText>(ViewIds.etCodeOTP)
        if (etCodeOTP?.text.isNullOrEmpty()) {
            view.findViewById<TextView>(ViewIds.tvCodeOTPAlert).visibility = View.VISIBLE
            isValid = false
        } else {
            view.findViewById<TextView>(ViewIds.tvCodeOTPAlert).visibility = View.GONE
        }
        return isValid
    }

    @SuppressLint("InflateParams")
    override fun show() {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_confirm_register_misa_id, null)

        // The dismiss listener cancels the countdown, so its ticks stop once the dialog closes.
        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .setOnDismissListener { resendTimer?.cancel() }
            .create()

        // Show dialog
        dialog?.show()

        // Configure dialog background and size
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The width is forced to MATCH_PARENT by rewriting the window attributes after show().
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams

        // Start countdown for resending OTP
        startResendCountdown(view)

        // Set soft input mode
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Handle resend button click
        view?.findViewById<TextView>(ViewIds.tvSendCodeVerify)?.setOnClickListener {
            // The caller is asked to resend first, and then the link is locked for another 60
            // seconds.
            callBack.onResendRequested()
            startResendCountdown(view)
        }

        // Show keyboard
        MISACommon.showKeyBoard(view, context)

        val titleTextView = view?.findViewById<TextView>(R.id.tvTitle)
        // The layout must contain R.id.tvTitle, because a null lookup makes !! throw a
        // NullPointerException.
        callBack.onTitleShown(titleTextView!!)

        view?.findViewById<EditText>(ViewIds.etCodeOTP)?.requestFocus()

        // Handle finish button click
        view?.findViewById<TextView>(ViewIds.tvFinish)?.let {
            it.setOnClickListener {
                // The code is handed over only when the field is non-empty, as the raw text with
                // no trimming.
                if (validateOtpInput(view)) {
                    view?.let { it1 ->
                        callBack.onCodeEntered(
                            it1.findViewById<EditText>(ViewIds.etCodeOTP).text.toString()
                        )
                    }
                }
            }
        }

        // Set text change listener for OTP EditText
        view?.findViewById<EditText>(ViewIds.etCodeOTP)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Revalidating on each edit hides the empty-field alert as soon as text is entered
                // and shows it again if the field is cleared.
                validateOtpInput(view)
            }
        })
    }
}
