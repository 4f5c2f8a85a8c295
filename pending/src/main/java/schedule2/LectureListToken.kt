package schedule2

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture

/**
 * Keeps the list element type at runtime for Gson.
 */
class LectureListToken : va.a_2<List<Lecture>>()
