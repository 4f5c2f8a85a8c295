/*
 * Pairs a FeePeriodID string with the IsUseFeeV2 flag in one parameter object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

class GetListFeeCategoryByFeePeriodIDParam(var FeePeriodID:String, var IsUseFeeV2:Boolean)
