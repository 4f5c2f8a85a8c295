package schedule2

import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult

/**
 * Captures the result type for Gson parsing.
 */
class HolidayBySchoolYearToken : va.a_2<HolidayBySchoolYearResult>()
