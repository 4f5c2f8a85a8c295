/*
 * Gson fills title and content from the Title and Content keys, null when absent.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class ObjScoreDetail : Serializable {
    @SerializedName("Content")
    var content :String ?= null
    @SerializedName("Title")
    var title :String ?= null
}
