package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool

import ra.c_2
import vn.com.cyretro.sisap.enties.group.ClassInSchool

/**
 * Grade ID starts at 0 and the name empty until assigned; the class list stays null, not empty,
 * when never set.
 */
class GradeItem
{
    @c_2("GradeID")
    var gradeID = 0

    @c_2("GradeName")
    var gradeName = ""

    @c_2("ListClassRoom")
    var classInGradeList: List<ClassInSchool>? = null
}
