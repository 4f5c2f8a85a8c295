/*
 * Holds a named, identified count with a percentage; each field is nullable and keyed by its
 * SerializedName value.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class DataSummary : Serializable {
    @SerializedName("Name")
    var name: String? = null

    @SerializedName("ID")
    var id: Int? = null

    @SerializedName("Number")
    var number: Int? = null

    @SerializedName("Percentages")
    var percentages: Float? = null

}
