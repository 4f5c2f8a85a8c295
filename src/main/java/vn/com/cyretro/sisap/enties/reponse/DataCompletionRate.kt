package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Wire keys are set by SerializedName, independent of the Kotlin property names.
 */
class DataCompletionRate : Serializable {
    @SerializedName("Percentage")
    var percentage: Float? = null

    @SerializedName("ResultEvaluationName")
    var resultEvaluationName: String? = null

}
