/*
 * Hides the loading indicator and flattens the grade-and-class response into new Grade and
 * ClassInSchool lists. These are rebuilt on every call, so isChoose marks from an earlier call
 * never carry over. The row's current classes are then re-marked, and the picker's confirm result
 * goes to ClassSelectionHandler, which overwrites device.listClass.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import ui.gradeclass.GradeClassDialog

import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Dựng danh sách khối + lớp, đánh dấu các lớp đã chọn rồi mở `GradeClassDialog`.
 */
class GradeClassLoadHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice
) : Function1<List<GradeAndClassTeacher>, Unit> {
    override fun invoke(p1: List<GradeAndClassTeacher>) {
        activity.hideLoading2()
        // Build danh sách lớp flatten: mỗi grade có list lớp con.
        val listClass = ArrayList<ClassInSchool>()
        val listGrade = ArrayList<Grade>()
        p1.forEach { gradeAndClassModel ->
            var grade = Grade()
            grade.gradeID = gradeAndClassModel.gradeID
            grade.gradeName = gradeAndClassModel.gradeName
            listGrade.add(grade)
            gradeAndClassModel.classRooms.forEach {
                var classInSchool = ClassInSchool()
                classInSchool.classID = it.classID
                classInSchool.className = it.className
                // Each class keeps its parent grade's ID and name in the flat list; for example,
                // grade 6 with rooms 6A and 6B gives two classes, both with grade 6's gradeID.
                classInSchool.gradeID = grade.gradeID
                classInSchool.gradeName = grade.gradeName
                listClass.add(classInSchool)
            }
        }

        // Pre-select các lớp đã chọn của phiếu này.
        device.listClass.forEach {
            // Matching uses classID only. A saved class that is not in the fetched data is
            // skipped, and if classIDs repeat, only the first match is marked.
            val classExist = listClass.find { que -> que.classID == it.classID }
            classExist?.isChoose = true
        }

        GradeClassDialog()
            .setGrades(listGrade)
            .setClasses(listClass)
            .setOnConfirm(ClassSelectionHandler(device, activity))
            .show(activity.supportFragmentManager, "")
    }
}
