/*
 * A student ID, full name and Int goodBaby value, each read by Gson from its named key or left
 * null.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class TopTicket : Serializable {
    @SerializedName("StudentID")
    var studentID:String ?= null
    @SerializedName("FullName")
    var fullName:String ?= null
    @SerializedName("GoodBaby")
    var goodBaby:Int ?= null
}
