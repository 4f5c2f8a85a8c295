/*
 * Takes grades with their class rooms, flattens them into a grade list and a class list, and opens
 * a GradeClassDialog for one borrowed-room row. Classes already on the row are ticked before the
 * dialog opens. The confirmed pick goes to ChosenClassCallback, which writes it back to the same
 * row at index.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import ui.gradeclass.GradeClassDialog
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class GradeClassCallback(
    private val activity: RegisterBorrowedRoomPriSchoolActivity,
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter,
    private val index: Int
) : (List<GradeAndClassTeacher>) -> Unit {
    override fun invoke(gradeAndClassTeachers: List<GradeAndClassTeacher>) {
        // The loading indicator is dismissed first so it does not stay over the dialog.
        activity.loading.dismiss()
        val classes = ArrayList<ClassInSchool>()
        val grades = ArrayList<Grade>()
        gradeAndClassTeachers.forEach { item ->
            val grade = Grade()
            grade.gradeID = item.gradeID
            grade.gradeName = item.gradeName
            grades.add(grade)
            item.classRooms.forEach { room ->
                val school = ClassInSchool()
                school.classID = room.classID
                school.className = room.className
                // Each class carries its parent grade's ID and name, since the flat class list
                // keeps no other link to the nested item.
                school.gradeID = grade.gradeID
                school.gradeName = grade.gradeName
                classes.add(school)
            }
        }
        // Mark the classes already chosen on the slip
        device.listClass.forEach { classObj ->
            val clazz = classes.firstOrNull { it.classID == classObj.classID }
            // Matching is by classID only; a saved class with no match in the new list is ignored.
            clazz?.isChoose = true
        }
        // The fragment is shown with an empty tag.
        GradeClassDialog()
            .setGrades(grades)
            .setClasses(classes)
            .setOnConfirm(ChosenClassCallback(device, adapter, index))
            .show(activity.supportFragmentManager, "")
    }
}
