/*
 * Wraps a school year number as a one-field parameter object.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic

class GetClassEachGradeBySchoolYearParam(var SchoolYear:Int)
