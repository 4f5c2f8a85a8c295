/*
 * Pairs a homework's info with its teacher's info, both read from capitalised keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class HomeWorkDetail{
    @SerializedName("HomeWorkInfo") val homeWorkInfo: HomeWorkInfo?=null
    @SerializedName("TeacherInfo") val teacherInfo: TeacherInfo?=null
}
