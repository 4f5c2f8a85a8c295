package app.ranking

import java.util.ArrayList
import va.a_2
import vn.com.cyretro.sisap.enties.StudentRankingAverage

// Type token used to parse a JSON list of ranking averages.
class StudentRankingListType : a_2<ArrayList<StudentRankingAverage>>()
