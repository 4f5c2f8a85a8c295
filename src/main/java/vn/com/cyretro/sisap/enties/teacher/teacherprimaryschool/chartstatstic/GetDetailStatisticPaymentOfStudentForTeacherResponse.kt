/*
 * Holds a fee project's ID and name plus its list of per-student payment details. All three are
 * nullable and stay null when Gson finds no matching key.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetDetailStatisticPaymentOfStudentForTeacherResponse
{
     @SerializedName("FeeProjectID") var feeProjectID: String? = null
     @SerializedName("FeeProjectName") var feeProjectName:String? = null
     @SerializedName("ListStudent") var listStudent:ArrayList<DetailStatisticPaymentOfStudentForTeacher>? = null
}
