/*
 * Describes one class entry with a student ID and birthday: class code and name, cover image,
 * teacher, organization, grade, approval status and a list of ObjSubject items. Every property is
 * nullable, and each carries an explicit SerializedName, so the JSON keys stay fixed even if a
 * Kotlin name changes.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * No parameter has a default, so Kotlin callers must pass all fifteen, null where unknown; only
 * classCode and className differ from their JSON keys, and only by case. Birthday is kept as a
 * String rather than a Date, and Subjects is a java.util.ArrayList, so the list is mutable.
 */
class ObjClassSubject(@SerializedName("StudentID")
                      var StudentID: String?,
                      @SerializedName("Birthday")

                      var Birthday: String?,

                      @SerializedName("ApproveStatus")

                      var ApproveStatus: Int?,

                      @SerializedName("ClassID")

                      var ClassID: String?,

                      @SerializedName("ClassCode")

                      var classCode: String?,

                      @SerializedName("ClassName")

                      var className: String?,

                      @SerializedName("CoverImage")

                      var CoverImage: String?,

                      @SerializedName("Subjects")

                      var Subjects: ArrayList<ObjSubject>?,

                      @SerializedName("TeacherID")

                      var TeacherID: String?,

                      @SerializedName("TeacherName")

                      var TeacherName: String?,

                      @SerializedName("OrganizationID")

                      var OrganizationID: String?,

                      @SerializedName("OrganizationName")

                      var OrganizationName: String?,

                      @SerializedName("GradeID")

                      var GradeID: Int?,

                      @SerializedName("GradeName")

                      var GradeName: String?,

                      @SerializedName("Description")

                      var Description: String?)
