package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Wire names follow the SerializedName annotations; studentID is a String here while id is Int.
 */
class DataAward : Serializable {
    @SerializedName("Name")
    var name: String? = null

    @SerializedName("ID")
    var id: Int? = null

    @SerializedName("StudentID")
    var studentID: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Content")
    var content: String? = null

    @SerializedName("Number")
    var number: Int? = null

    /**
     * Float, so nullable reads must be handled before arithmetic.
     */
    @SerializedName("Percentages")
    var percentages: Float? = null

}
