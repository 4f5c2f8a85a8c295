/*
 * Builds a grade-and-class picker for one borrowed device from loaded grade data and writes the
 * confirmed classes back to that device. Each incoming grade becomes a Grade, and each of its
 * classrooms becomes a ClassInSchool stamped with that grade's ID and name. Classes already on the
 * device are marked as chosen before the dialog opens. On confirm, only chosen classes are kept
 * and the adapter row at the given position is redrawn.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import ui.gradeclass.GradeClassDialog
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class GradeClassHandler(
    private val device: BorrowedDevice,
    private val activity: AddBillDeviceActivity,
    private val adapter: MultiTypeAdapter,
    private val position: Int
) : (List<GradeAndClassTeacher>) -> Unit {
    override fun invoke(data: List<GradeAndClassTeacher>) {
        showClassPicker(data)
    }

    private fun showClassPicker(data: List<GradeAndClassTeacher>) {
        val listClass = ArrayList<ClassInSchool>()
        val listGrade = ArrayList<Grade>()
        data.forEach { gradeData ->
            val grade = Grade()
            grade.gradeID = gradeData.gradeID
            grade.gradeName = gradeData.gradeName
            listGrade.add(grade)
            gradeData.classRooms.forEach { classroom ->
                val clazz = ClassInSchool()
                clazz.classID = classroom.classID
                clazz.className = classroom.className
                clazz.gradeID = grade.gradeID
                clazz.gradeName = grade.gradeName
                listClass.add(clazz)
            }
        }
        // Matching is by classID, and find marks only the first match. A device class that is
        // missing from the loaded data is skipped, so it is not chosen in the dialog.
        device.listClass.forEach { c ->
            listClass.find { filter -> filter.classID == c.classID }?.isChoose = true
        }
        GradeClassDialog()
            .setGrades(listGrade)
            .setClasses(listClass)
            .setOnConfirm { selectedClasses ->
                device.listClass = selectedClasses?.filter { it.isChoose } as ArrayList<ClassInSchool>
                adapter.notifyItemChanged(position)
            }
            .show(activity.supportFragmentManager, "")
    }
}
