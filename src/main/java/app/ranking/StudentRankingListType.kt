package app.ranking

import java.util.ArrayList
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.StudentRankingAverage

// Type token used to parse a JSON list of ranking averages.
class StudentRankingListType : TypeToken<ArrayList<StudentRankingAverage>>()
