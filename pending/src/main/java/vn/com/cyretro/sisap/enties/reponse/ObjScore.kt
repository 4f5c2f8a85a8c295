package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

/**
 * Percent is Float and null when absent, so callers must handle null.
 */
class ObjScore : Serializable {
    @JsonName("Content")
    var content :String ?= null
    @JsonName("Title")
    var title :String ?= null
    @JsonName("Percent")
    var percent :Float ?= null
}
