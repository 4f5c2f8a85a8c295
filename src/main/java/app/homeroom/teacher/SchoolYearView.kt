/*
 * Receives the results of the school-year loads: holidays, the current school year or circulars
 * data. It also receives the empty, message, exception and error states each load can report.
 */
package app.homeroom.teacher

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult

interface SchoolYearView : LoadingView {
    fun showHolidays(holidays: List<HolidayResult>)
    fun showSchoolYear(schoolYearResult: SchoolYearByCurrentDateResult)
    fun showNoHolidays()
    fun showException()
    fun showMessage(msg: String?)
    fun showNoSchoolYear()
    fun showLoadError()
    fun showCircularsType(data: String)
}
