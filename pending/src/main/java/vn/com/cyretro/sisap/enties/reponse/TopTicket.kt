package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

class TopTicket : Serializable {
    @JsonName("StudentID")
    var studentID:String ?= null
    @JsonName("FullName")
    var fullName:String ?= null
    /**
     * GoodBaby is an Int count and stays null if absent.
     */
    @JsonName("GoodBaby")
    var goodBaby:Int ?= null
}
