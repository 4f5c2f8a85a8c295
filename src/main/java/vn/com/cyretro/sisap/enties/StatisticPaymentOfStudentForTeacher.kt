/*
 * Counts a teacher's students who have fully paid and who still owe money.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * The fields start at 0 and are non-null, so a key missing from the JSON reads as 0, not null.
 */
class StatisticPaymentOfStudentForTeacher {

    @SerializedName("TotalStudentFinishPayment")
    var totalStudentFinishPayment: Int = 0

    @SerializedName("TotalStudentRemainingAmount")
    var totalStudentRemainingAmount: Int = 0
}
