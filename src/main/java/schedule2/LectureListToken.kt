/*
 * Subclassing TypeToken keeps List<Lecture> as a full generic type for Gson.
 */
package schedule2

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture

class LectureListToken : TypeToken<List<Lecture>>()
