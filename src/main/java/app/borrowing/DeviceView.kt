/*
 * Callbacks the device presenter uses to hand parsed departments, weeks, employees and holidays to
 * the screen. They also cover separate empty-list states and three failure forms: a server
 * message, an exception code or a generic error.
 */
package app.borrowing

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface DeviceView : LoadingView {
    fun showDepartments(listDepartment: ArrayList<DepartmentData>)
    fun showWeeks(listWeek: ArrayList<GetAllWeekResponse>)
    fun showEmployees(listEmployee: ArrayList<Employee>)
    fun showException()
    fun showError()
    fun showMessage(message: String?)
    fun showHolidays(holidays: List<HolidayResult>?)
    fun showEmptyEmployees()
    fun showEmptyDepartments()
    fun showEmptyWeeks()
}
