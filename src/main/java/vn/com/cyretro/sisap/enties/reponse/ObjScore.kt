/*
 * Gson fills title, content and a Float percent from the named keys; absent keys stay null.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ObjScore : Serializable {
    @SerializedName("Content")
    var content :String ?= null
    @SerializedName("Title")
    var title :String ?= null
    @SerializedName("Percent")
    var percent :Float ?= null
}
