/*
 * A student ID and full name that Gson fills from StudentID and FullName, null if absent.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class TopDiligent : Serializable {
    @SerializedName("StudentID")
    var studentID:String ?= null
    @SerializedName("FullName")
    var fullName:String ?= null
}
