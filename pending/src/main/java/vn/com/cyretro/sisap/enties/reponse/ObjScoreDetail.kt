package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

/**
 * Same fields as ObjScore without Percent.
 */
class ObjScoreDetail : Serializable {
    @JsonName("Content")
    var content :String ?= null
    @JsonName("Title")
    var title :String ?= null
}
