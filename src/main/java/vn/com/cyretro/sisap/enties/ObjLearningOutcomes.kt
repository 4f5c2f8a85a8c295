/*
 * Pairs a class name with a list of student rank records for chart data.
 */
package vn.com.cyretro.sisap.enties

import app.data.StudentRankRecord

class ObjLearningOutcomes(
    var MostTopicClassName: String? = null,
    var ChartData: ArrayList<StudentRankRecord>? = null,
)
