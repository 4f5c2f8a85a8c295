/*
 * Holds one lookback result decoded by Gson, with each property filled from the JSON key named in
 * its SerializedName annotation and left null when that key is absent. Text fields, many lists of
 * typed rows and a Type number sit side by side, and Serializable lets the whole object pass
 * through Java serialization.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class GetLookBackResponse : Serializable {
    @SerializedName("Content")
    var content:String ?= null
    @SerializedName("ContentSummary")
    var contentSummary:String ?= null
    @SerializedName("ListAverageScore")
    var listAverageScore: List<AverageScore> ?= null
    /**
     * The math, English and literature lists and dataTopAverageScore below share one element type,
     * so only the JSON key tells their contents apart.
     */
    @SerializedName("DataMathScore")
    var dataMathScore: List<DataTopAverageScore> ?= null
    @SerializedName("DataEnglishScore")
    var dataEnglishScore: List<DataTopAverageScore> ?= null
    @SerializedName("DataLiteratureScore")
    var dataLiteratureScore: List<DataTopAverageScore> ?= null
    @SerializedName("DataAward")
    var dataAward:List<DataAward> ?= null
    /**
     * Uses the same element type as dataAward but is read from its own key.
     */
    @SerializedName("DataSchoolAward")
    var dataSchoolAward:List<DataAward> ?= null
    @SerializedName("DataDiligent")
    var dataDiligent:List<DataDiligent> ?= null
    @SerializedName("DataSummary")
    var dataSummary:List<DataSummary> ?= null
    @SerializedName("DataCompletionRate")
    var dataCompletionRate: List<DataCompletionRate> ?= null
    @SerializedName("ListTopHeight")
    var listTopHeight: List<TopHeight> ?= null
    @SerializedName("ListTopTicket")
    var listTopTicket: List<TopTicket> ?= null
    @SerializedName("ListTopDiligent")
    var listTopDiligent: List<TopDiligent> ?= null
    @SerializedName("DataTopAverageScore")
    var dataTopAverageScore: List<DataTopAverageScore> ?= null
    /**
     * Uses the same element type as dataSummary but is read from a separate key.
     */
    @SerializedName("DataQualified")
    var dataQualified: List<DataSummary> ?= null
    @SerializedName("DataScoreSubject")
    var dataScoreSubject: List<DataScoreSubject> ?= null
    @SerializedName("Title")
    var title:String ?= null
    @SerializedName("Type")
    var type:Int ?= null
}
