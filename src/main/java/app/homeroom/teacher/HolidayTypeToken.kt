/*
 * Gives Gson the generic type for parsing a nullable holiday-by-school-year response.
 */
package app.homeroom.teacher

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult

internal class HolidayTypeToken : TypeToken<HolidayBySchoolYearResult?>()
