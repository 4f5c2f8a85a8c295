/*
 * Bundles ClassID, FeePeriodID, FeeCategoryID as an Int, IsUseFeeV2 and IsFinishPayment into one
 * parameter object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

class GetDetailStatisticPaymentOfStudentForTeacherParam(var ClassID:Int, var FeePeriodID:String, var FeeCategoryID:Int, var IsUseFeeV2:Boolean, var IsFinishPayment:Int)
