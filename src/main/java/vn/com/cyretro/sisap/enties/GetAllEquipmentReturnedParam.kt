/*
 * Request parameters that filter by date, school year and employee.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetAllEquipmentReturnedParam {
    @SerializedName("Date") var date: Date? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    var skip: Int? = null
    var take: Int? = null
}
