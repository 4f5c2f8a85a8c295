/*
 * Bundles ClassID, FeeCategoryID as a String, IsUseFeeV2 and IsFinishPayment into one parameter
 * object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

class GetDetailStatisticPaymentOfStudentForTeacherAllPeriod(var ClassID:Int, var FeeCategoryID:String, var IsUseFeeV2:Boolean, var IsFinishPayment:Int)
