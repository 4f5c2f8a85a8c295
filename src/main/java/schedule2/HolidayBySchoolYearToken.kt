/*
 * Gives Gson the full HolidayBySchoolYearResult type for parsing service data.
 */
package schedule2

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult

class HolidayBySchoolYearToken : TypeToken<HolidayBySchoolYearResult>()
