/*
 * Bottom sheet that lets the user type a comment, either for a new CommentForm or to change the
 * name of an existing one, and hands the result to a registered OnSaveCallback. The caller
 * configures it through setEditMode, setCommentForm and setCallback. These must run before the
 * view is built, because initViews reads the mode to pick the title and the form to prefill the
 * text. On save, blank input shows a warning and keeps the sheet open; otherwise the sheet is
 * dismissed and the callback receives the form.
 */
package comment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.base.BaseBottomSheetFragment
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.CommentForm
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CommentDialog : BaseBottomSheetFragment() {
    private var commentForm: CommentForm? = null
    private var isEditMode = false
    private var commentInput: EditText? = null
    private var titleView: TextView? = null
    private var saveView: TextView? = null

    /**
     * onSave is reached only after dismiss() and only when the typed text is not blank, so it
     * never sees an empty name.
     */
    interface OnSaveCallback {
        fun onSave(commentForm: CommentForm?)
    }

    private var callback: OnSaveCallback? = null

    fun onSaveClick(view: View) {
        view.disableTemporarily()

        if (!isEditMode) {
            // Add mode always builds a fresh form, so any form given through setCommentForm only
            // prefills the text and is not the one returned.
            val commentForm = CommentForm().apply {
                commentName = commentInput?.text.toString()
            }

            if (!MISACommon.isNullOrEmpty(commentInput?.text.toString())) {
                dismiss()
                callback?.onSave(commentForm)
            } else {
                MISACommon.showToastWarning(activity, "Vui lòng nhập nhận xét")
            }

        } else {

            // Edit mode validates the typed text and writes it into the form passed to
            // setCommentForm only when the save goes ahead; a null form only shows the warning.
            if (commentForm != null && !MISACommon.isNullOrEmpty(commentInput?.text.toString())) {
                this.commentForm?.commentName = commentInput?.text.toString()
                dismiss()
                callback?.onSave(commentForm)
            } else {
                MISACommon.showToastWarning(activity, "Vui lòng nhập nhận xét")

            }


        }


    }

    fun showKeyboard() {

            MISACommon.showKeyBoard(commentInput, context)


    }

    override fun loadData() {

    }


    override fun initViews(view: View?) {
        // An exception while finding or filling views is only printed, so the sheet stays shown
        // with whatever was set up before the failure, possibly without a save listener.
        try {

            commentInput = view?.findViewById(R.id.edtComment)
            titleView = view?.findViewById(R.id.tvTitle)
            saveView = view?.findViewById(R.id.tvSaveComment)
            if (isEditMode) {
                titleView?.text = getString(R.string.edit_comment_new)
            } else {
                titleView?.text = getString(R.string.add_comment_new)
            }
            commentInput?.requestFocus()
            if (commentInput != null) {
                if (commentForm != null) {
                    commentInput?.setText(commentForm?.commentName)
                    // Places the caret after the prefilled text, for example a name of length 7
                    // puts it at index 7.
                    commentInput?.setSelection(commentInput?.text.toString().length)
                }
                // The keyboard request comes 300 ms after the focus request above, and it is
                // posted only when the input view was found.
                Handler().postDelayed({
                    showKeyboard()
                }, 300L)
            }
            setupSaveListener()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupSaveListener() {
        saveView?.setOnClickListener { onSaveClick(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_add_and_edit_comment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCallback(iCallBack: OnSaveCallback) {
        this.callback = iCallBack
    }

    fun setCommentForm(commentForm: CommentForm?) {
        this.commentForm = commentForm
    }

    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
    }


}
