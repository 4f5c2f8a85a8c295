package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * Wire keys are set by c_2, independent of the Kotlin property names.
 */
class DataCompletionRate : Serializable {
    @c_2("Percentage")
    var percentage: Float? = null

    @c_2("ResultEvaluationName")
    var resultEvaluationName: String? = null

}
