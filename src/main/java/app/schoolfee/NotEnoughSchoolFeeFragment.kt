package app.schoolfee

import app.notenoughfee.NotEnoughFeeFragment
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse

/**
 * Second page of the all-periods fee detail ("đã nộp"): the students of every fee group who have
 * nothing left to pay (remaining amount 0 or less), listed as on the single-period detail's second
 * page.
 */
object NotEnoughSchoolFeeFragment {

    fun newInstance(listData: ArrayList<GetDetailStatisticPaymentOfStudentForTeacherResponse>): NotEnoughFeeFragment {
        val paidStudents = listData.flatMap { group -> group.listStudent ?: arrayListOf() }
            .filter { student -> student.totalRemainingAmount <= 0 }
        return NotEnoughFeeFragment.newInstance(paidStudents)
    }
}
