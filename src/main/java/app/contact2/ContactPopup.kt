/*
 * Shows a full-screen drop-down PopupWindow that lists cached students and reports the one the
 * user taps. The constructor builds the window through initPopup, where a MultiTypeAdapter binds
 * each Student with ItemPopupChooseStudentBinder, which calls back onStudentSelected. show then
 * anchors the window below anchorView. Every close goes through PopupWindow.dismiss, and its
 * dismiss listener invokes the dismiss callback, so that callback fires whether a student was
 * picked or an outside area was tapped.
 */
package app.contact2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.functional2.Function1
import app.functional2.NoArgFunction
import app.ids.ViewIds
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.inforstudent.Student
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.contact.binder.ItemPopupChooseStudentBinder
import vn.com.cyretro.sisapteacher.R

class ContactPopup(
    private var activity: Activity,
    private var anchorView: View,
    private val listenter: Function1<Student, Unit>,
    private val dismiss: NoArgFunction<Unit>
) : ItemPopupChooseStudentBinder.StudentSelectListener {

    private var popupWindow: PopupWindow? = null

    init {
        // If initPopup throws before the PopupWindow is created, popupWindow stays null, so show
        // and the dismiss calls do nothing.
        try {
            initPopup()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun onOutsideClick(v: View) {
        popupWindow?.dismiss()
    }

    private fun onHeaderClick(v: View) {
        popupWindow?.dismiss()
    }

    private fun onDismiss() {
        dismiss.invoke()
    }

    override fun onStudentSelected(student: Student) {
        // The selection callback runs first, and the dismiss callback follows through the dismiss
        // listener.
        listenter.invoke(student)
        popupWindow?.dismiss()
    }

    private fun initPopup() {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_student, null)
        // The window fills the screen, so the viewOutSide and viewOutSideHeader areas wired below
        // act as the tap-to-close regions.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        
        val adapter = MultiTypeAdapter()
        adapter.register(
            Student::class.java, 
            ItemPopupChooseStudentBinder(
                activity, 
                CommonEnum.ListChildType.LIST_CHILD.value, 
                this
            )
        )
        // The list shown is whatever MISACommon.getCacheListStudent returns when the popup is
        // built.
        adapter.setItems(MISACommon.getCacheListStudent())
        
        view.findViewById<RecyclerView>(ViewIds.rcvStudent).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.rcvStudent).layoutManager = LinearLayoutManager(activity)
        view.findViewById<View>(ViewIds.viewOutSide).setOnClickListener { onOutsideClick(it) }
        view.findViewById<View>(ViewIds.viewOutSideHeader).setOnClickListener { onHeaderClick(it) }
        
        this@ContactPopup.popupWindow?.setOnDismissListener { onDismiss() }
        this@ContactPopup.popupWindow?.isOutsideTouchable = true
        this@ContactPopup.popupWindow?.isFocusable = true
        this@ContactPopup.popupWindow?.animationStyle = android.R.style.Animation
    }

    fun show() {
        popupWindow?.showAsDropDown(anchorView)
    }
}
