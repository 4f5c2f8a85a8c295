/*
 * Gives Gson the full generic type of a nullable list of school-year results.
 */
package app.homeroom.teacher

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult

internal class SchoolYearListTypeToken : TypeToken<List<SchoolYearByCurrentDateResult?>?>()
