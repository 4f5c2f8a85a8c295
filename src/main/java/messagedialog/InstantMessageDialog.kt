package messagedialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Hộp thoại thêm hoặc sửa một tin nhắn nhanh. Khi sửa, tin nhắn trả về giữ mã của tin nhắn đang
 * sửa với nội dung mới; khi thêm, là một tin nhắn mới. Nội dung rỗng không được lưu.
 */
class InstantMessageDialog : DialogFragment() {
    private var onSave: ((InstantMessage?) -> Unit)? = null
    private var editMode = false
    private var instantMessage: InstantMessage? = null

    fun setOnSaveListener(listener: (InstantMessage?) -> Unit): InstantMessageDialog {
        onSave = listener
        return this
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setInstantMessage(instantMessage: InstantMessage?) {
        this.instantMessage = instantMessage
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val edContent = EditText(requireContext())
        edContent.setHint(R.string.instant_message_hint)
        if (editMode) {
            edContent.setText(instantMessage?.content)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(if (editMode) R.string.instant_message_edit else R.string.instant_message_add)
            .setView(edContent)
            .setPositiveButton(R.string.instant_message_save) { _, _ ->
                val content = edContent.text.toString().trim()
                if (MISACommon.isNullOrEmpty(content)) {
                    return@setPositiveButton
                }
                val saved = InstantMessage(content)
                if (editMode && instantMessage != null) {
                    saved.id = instantMessage?.id
                }
                onSave?.invoke(saved)
            }
            .setNegativeButton(R.string.reject_reason_cancel, null)
            .create()
    }
}
