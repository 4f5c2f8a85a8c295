/*
 * Holds one student's rank and exercise results for a topic; each @SerializedName gives the
 * capitalised JSON key Gson maps onto that field, and correctRate starts at 0 while the others
 * start null.
 */
package app.data

import com.google.gson.annotations.SerializedName

class StudentRankRecord(
    @SerializedName("StudentID")
    var studentId: String? = null,
    @SerializedName("RankRate")
    var rankRate: Int? = null,
    @SerializedName("TopicID")
    var topicId: String? = null,
    @SerializedName("TopicName")
    var topicName: String? = null,
    @SerializedName("TotalExercise")
    var totalExercise: Int? = null,
    @SerializedName("CorrectRate")
    var correctRate: Float = 0.toFloat(),
    @SerializedName("ClassName")
    var className: String? = null
)
