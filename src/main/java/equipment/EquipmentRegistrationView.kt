/*
 * Callbacks through which the presenter hands equipment-registration results to the screen: weeks,
 * registered days, holidays, form detail and clone outcome. It also carries the empty and error
 * states, which the presenter reports in the order server message, exception error, then no data.
 */
package equipment

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.CloneEquipmentWeekParam
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface EquipmentRegistrationView : LoadingView{
    fun showEmptyWeeks()
    fun showWeeks(weeks : ArrayList<GetAllWeekResponse>)
    fun showDayList(listDay : List<String>)
    fun onCloneSuccess(param: CloneEquipmentWeekParam)
    fun showCloneError(message: String)
    fun showNoDays()
    fun showExceptionError()
    fun showErrorMessage(message: String)
    fun showNoData()
    fun showHolidays(holidays: List<HolidayResult>)
    fun showNoDetail()
    fun showFormDetail(dataRes: GetFormRegisterEquipmentDetailRes)
}
