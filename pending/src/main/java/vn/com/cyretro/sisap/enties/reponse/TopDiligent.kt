package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

/**
 * Like TopHeight and TopTicket, keyed by StudentID and FullName.
 */
class TopDiligent : Serializable {
    @JsonName("StudentID")
    var studentID:String ?= null
    @JsonName("FullName")
    var fullName:String ?= null
}
