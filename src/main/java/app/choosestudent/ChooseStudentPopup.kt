/*
 * Shows a full-screen, focusable popup below an anchor view that lists the cached students, one
 * row per Student through a multi-type adapter. Picking a row passes that student to listenter and
 * closes the popup; tapping either outside view also closes it, and every close runs the dismiss
 * callback. The window is built in the constructor, so showPopup only works after it. If building
 * fails, the error is handled and popupWindow may stay null, which turns showPopup into a no-op.
 */
package app.choosestudent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.inforstudent.Student
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.chat.group.newgroupparent.dialogchoosestudent.binder.ItemPopupChooseStudentChatBinder
import vn.com.cyretro.sisapteacher.R

class ChooseStudentPopup(
    @JvmField var activity: Activity,
    @JvmField var anchorView: View,
    @JvmField val listenter: (Student?) -> Unit,
    @JvmField val dismiss: () -> Unit
) : ItemPopupChooseStudentChatBinder.StudentSelectListener {

    @JvmField
    var popupWindow: PopupWindow? = null

    init {
        try {
            setupPopup()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The listener runs before the popup closes, so the dismiss callback follows the selection
     * callback.
     */
    override fun onStudentSelected(student: Student?) {
        listenter(student)
        popupWindow?.dismiss()
    }

    fun setupPopup() {
        val inflater = LayoutInflater.from(activity)
        val popupView = inflater.inflate(R.layout.popup_choose_student, null)

        // Sized to match parent in both directions and created focusable, so the window takes
        // touches and back presses.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        val studentAdapter = MultiTypeAdapter().apply {
            register(
                Student::class.java,
                ItemPopupChooseStudentChatBinder(activity, CommonEnum.ListChildType.LIST_CHILD.value, this@ChooseStudentPopup)
            )
            setItems(MISACommon.getCacheListStudent())
        }

        val rcvStudent = popupView.findViewById<RecyclerView>(R.id.rcvStudent)
        rcvStudent.adapter = studentAdapter
        rcvStudent.layoutManager = LinearLayoutManager(activity)

        // Dismiss popup khi nhấn vào view bên ngoài
        popupView.findViewById<View>(R.id.viewOutSide).setOnClickListener {
            popupWindow?.dismiss()
        }
        popupView.findViewById<View>(R.id.viewOutSideHeader).setOnClickListener {
            popupWindow?.dismiss()
        }

        // Runs on every close path (a selection, either outside view, or a back press), so callers
        // can clean up in one place.
        popupWindow?.setOnDismissListener {
            dismiss()
        }

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.animationStyle = android.R.style.Animation
    }

    fun showPopup() {
        popupWindow?.showAsDropDown(anchorView)
    }
}
