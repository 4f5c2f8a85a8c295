/*
 * Carries an employee ID and a date range, which Gson writes under the keys EmployeeID, FromDate
 * and ToDate.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetDayOfEquipmentRegistrationParam {
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("FromDate") var fromDate: Date? = null
    @SerializedName("ToDate") var toDate: Date? = null
}
