/*
 * Declares the loads a school-year screen can request: holidays for a school year, the school year
 * for a date, the applied circulars type, and a device setting.
 */
package app.homeroom.teacher

import app.base.Presenter
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam

interface SchoolYearPresenter : Presenter {
    fun loadHolidays(parameter: SchoolYearParameter)
    fun loadSchoolYearByDate(parameter: CurrentDateParameter)
    fun loadApplyCircularsType(param: GetApplyCircularsTypeParam)
    fun loadSettingDevice()
}
