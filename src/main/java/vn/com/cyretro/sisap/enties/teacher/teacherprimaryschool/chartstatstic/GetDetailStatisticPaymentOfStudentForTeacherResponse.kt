package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

import java.util.ArrayList

/**
 * Every field is nullable and starts null; callers must handle a missing student list.
 */
class GetDetailStatisticPaymentOfStudentForTeacherResponse
{
     var FeeProjectID: String? = null
     var FeeProjectName:String? = null
     var ListStudent:ArrayList<DetailStatisticPaymentOfStudentForTeacher>? = null
}
