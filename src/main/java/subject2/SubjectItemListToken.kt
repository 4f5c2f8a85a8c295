/*
 * Captures the generic list type so Gson can deserialize StudentRankRecord elements.
 */
package subject2

import app.data.StudentRankRecord
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

class SubjectItemListToken : TypeToken<ArrayList<StudentRankRecord?>?>()
