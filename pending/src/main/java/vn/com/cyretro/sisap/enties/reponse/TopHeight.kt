package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

class TopHeight : Serializable {
    @JsonName("StudentID")
    var studentID:String ?= null
    @JsonName("FullName")
    var fullName:String ?= null
    /**
     * Height is Float and stays null if the key is missing.
     */
    @JsonName("Height")
    var height:Float ?= null
}
