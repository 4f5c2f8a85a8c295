/*
 * Groups an ObjScore and an ObjScoreDetail under a title, with Gson SerializedName keys fixing the
 * wire names.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class DataScoreSubject : Serializable {
    @SerializedName("objScore")
    var objScore: ObjScore? = null

    @SerializedName("objScoreDetail")
    var objScoreDetail: ObjScoreDetail? = null

    @SerializedName("Title")
    var title: String? = null

}
