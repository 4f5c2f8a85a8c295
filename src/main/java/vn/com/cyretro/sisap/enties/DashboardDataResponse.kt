package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import app.data.UserAccount
import vn.com.cyretro.sisap.enties.reviewonline.DetailHomeWork

/**
 * response dashboard dữ liệu
 */
class DashboardDataResponse(
    /**
     * Thông tin học sinh
     */
    @SerializedName("StudenInfo")
    var studentInfo: UserAccount? = null,

    /**
     * Công việc gần đây nhất của học sinh
     */
    @SerializedName("StudentExerciseRecent")
    var StudentExerciseRecent: DetailHomeWork? = null,

    /**
     * Kết quả học tập của học sinh theo lớp
     */
    @SerializedName("ChartLearningResultByClass")
    var ChartLearningResultByClass: ArrayList<LearningResult>? = null,

    @SerializedName("TopRankingRecent")
    var TopRankingRecent: ArrayList<HomeworkRanking>? = null,

    /**
     * Thứ bậc học tập trung bình theo môn học đối với lớp
     */
    @SerializedName("ChartStudentRankingAverageClass")
    var ChartStudentRankingAverageClass: ArrayList<StudentRankingAverage>? = null,

    /**
     *Kết quả học tập theo nội dung bài học gần nhất
     */
    @SerializedName("ChartLearningResultByTopic")
    var ChartLearningResultByTopic: ObjLearningOutcomes? = null

)
