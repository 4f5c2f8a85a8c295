/*
 * Has no members. CompleteSummary.DataDetail holds StudentProgramStudy rows instead.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class DataDetail {
}
