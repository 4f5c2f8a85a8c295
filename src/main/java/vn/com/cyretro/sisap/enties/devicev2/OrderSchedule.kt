/*
 * Gson model for one order schedule entry: its creation date, the employee's ID and name, the
 * schedule ID, an equipment order state and a general state.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * that property null.
 */
class OrderSchedule(
    @SerializedName("CreatedDate") var createdDate: Date? = null,
    @SerializedName("EmployeeID") var employeeID: String? = null,
    @SerializedName("EmployeeName") var employeeName: String? = null,
    @SerializedName("OrderScheduleID") var orderScheduleID: Int? = null,
    @SerializedName("OrderEquipmentState") var orderEquipmentState: Int? = null,
    @SerializedName("State") var state: Int? = null
)
