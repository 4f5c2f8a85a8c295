/*
 * A student ID, full name and Float height, each filled by Gson from its named key or left null.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class TopHeight : Serializable {
    @SerializedName("StudentID")
    var studentID:String ?= null
    @SerializedName("FullName")
    var fullName:String ?= null
    @SerializedName("Height")
    var height:Float ?= null
}
