/*
 * Bundles ClassID, FeePeriodID, FeeCategoryID and IsUseFeeV2 into one parameter object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

class GetStatisticPaymentOfStudentForTeacherParam(var ClassID:Int, var FeePeriodID:String, var FeeCategoryID:Int, var IsUseFeeV2:Boolean)
