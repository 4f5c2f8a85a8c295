package vn.com.cyretro.sisap.view.misaidv2.confirmotp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Ô nhập mã OTP: khi ô có đúng một ký tự thì chuyển sang ô kế tiếp; mỗi lần đổi nội dung đều
 * cập nhật nút xác thực của màn hình; nơi màn hình ẩn nút đó, ô cuối đủ mã thì gửi mã luôn.
 */
class OtpTextWatcher(
    private val editText: EditText,
    private val activity: ConfirmOTPActivity
) : TextWatcher {
    private val boxes = listOf(R.id.edOTP1, R.id.edOTP2, R.id.edOTP3, R.id.edOTP4, R.id.edOTP5, R.id.edOTP6)

    override fun afterTextChanged(s: Editable) {
        try {
            if (s.toString().length == 1) {
                val index = boxes.indexOf(editText.id)
                if (index in 0 until boxes.size - 1) {
                    activity.findViewById<EditText>(boxes[index + 1])?.requestFocus()
                    editText.clearFocus()
                } else {
                    editText.isCursorVisible = true
                }
            }
            activity.updateVerifyButton()
            val verify = activity.findViewById<TextView>(R.id.tvRegister)
            if (verify != null && verify.visibility != View.VISIBLE && activity.getEnteredCode().length == boxes.size) {
                verify.performClick()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
