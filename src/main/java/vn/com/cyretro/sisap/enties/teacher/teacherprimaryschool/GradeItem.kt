/*
 * Holds one grade as Gson maps it from JSON: its numeric ID, its name, and a nullable list of
 * class rooms.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class GradeItem
{
    @SerializedName("GradeID")
    var gradeID = 0

    @SerializedName("GradeName")
    var gradeName = ""

    @SerializedName("ListClassRoom")
    var classInGradeList: List<ClassInSchool>? = null
}
