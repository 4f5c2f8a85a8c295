/*
 * Holds a response with the teacher's classes read from ListClass and a list of UseFeeV2 flags
 * read from IsUseFeeV2, and both lists are null when absent.
 */
package vn.com.cyretro.sisap.enties.teacher

import com.google.gson.annotations.SerializedName

class ListFeeClassRoomForTeacherRespone {
    @SerializedName("ListClass")
    var classInGradeList:List<ClassRoomForTeacher> ?= null

    @SerializedName("IsUseFeeV2")
    var isUseFeeV2:List<UseFeeV2>?= null
}
