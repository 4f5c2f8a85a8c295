package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import json.JsonName

/**
 * Every field is nullable and starts null, so a key missing from the response leaves it null
 * rather than failing; callers must null-check each list and string.
 */
class GetLookBackResponse : Serializable {
    @JsonName("Content")
    var content:String ?= null
    @JsonName("ContentSummary")
    var contentSummary:String ?= null
    @JsonName("ListAverageScore")
    var listAverageScore: List<AverageScore> ?= null
    /**
     * The three subject lists share the DataTopAverageScore type with dataTopAverageScore, so they
     * are read by the same code and differ only by the key they come from.
     */
    @JsonName("DataMathScore")
    var dataMathScore: List<DataTopAverageScore> ?= null
    @JsonName("DataEnglishScore")
    var dataEnglishScore: List<DataTopAverageScore> ?= null
    @JsonName("DataLiteratureScore")
    var dataLiteratureScore: List<DataTopAverageScore> ?= null
    @JsonName("DataAward")
    var dataAward:List<DataAward> ?= null
    @JsonName("DataSchoolAward")
    var dataSchoolAward:List<DataAward> ?= null
    @JsonName("DataDiligent")
    var dataDiligent:List<DataDiligent> ?= null
    @JsonName("DataSummary")
    var dataSummary:List<DataSummary> ?= null
    @JsonName("DataCompletionRate")
    var dataCompletionRate: List<DataCompletionRate> ?= null
    @JsonName("ListTopHeight")
    var listTopHeight: List<TopHeight> ?= null
    @JsonName("ListTopTicket")
    var listTopTicket: List<TopTicket> ?= null
    @JsonName("ListTopDiligent")
    var listTopDiligent: List<TopDiligent> ?= null
    @JsonName("DataTopAverageScore")
    var dataTopAverageScore: List<DataTopAverageScore> ?= null
    /**
     * Qualified data is read into DataSummary, the same type as dataSummary.
     */
    @JsonName("DataQualified")
    var dataQualified: List<DataSummary> ?= null
    @JsonName("DataScoreSubject")
    var dataScoreSubject: List<DataScoreSubject> ?= null
    @JsonName("Title")
    var title:String ?= null
    @JsonName("Type")
    var type:Int ?= null
}
