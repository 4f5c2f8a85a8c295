package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

import ra.c_2

 /**
  * Each amount starts at 0.0 and each text field empty, so unset values read as zero or blank,
  * never null.
  */
 class DetailStatisticPaymentOfStudentForTeacher
{
    @c_2("TotalAmount")
    var totalAmount: Double = 0.0

    @c_2("TotalPaymentAmount")
    var totalPaymentAmount: Double = 0.0

    @c_2("TotalRemainingAmount")
    var totalRemainingAmount: Double = 0.0

    @c_2("StudentID")
    var studentID = ""

    @c_2("DateOfBirth")
    var dateOfBirth = ""

    @c_2("FullName")
    var fullName = ""
}
