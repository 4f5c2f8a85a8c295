/*
 * Holds one student's payment totals and identity fields, filled by Gson from the JSON keys named
 * in the annotations. The three amounts default to 0.0 and the strings to empty text when a key is
 * absent.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

import com.google.gson.annotations.SerializedName

 class DetailStatisticPaymentOfStudentForTeacher
{
    @SerializedName("TotalAmount")
    var totalAmount: Double = 0.0

    @SerializedName("TotalPaymentAmount")
    var totalPaymentAmount: Double = 0.0

    @SerializedName("TotalRemainingAmount")
    var totalRemainingAmount: Double = 0.0

    @SerializedName("StudentID")
    var studentID = ""

    @SerializedName("DateOfBirth")
    var dateOfBirth = ""

    @SerializedName("FullName")
    var fullName = ""
}
