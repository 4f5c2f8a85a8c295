/*
 * Gson-mapped employee entry for a session and room, plus a local selection flag.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetAllEmployeeBySessionAndRoomResponse {
    @SerializedName("CreatedDate") var createdDate: Date? = null
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("EmployeeName") var employeeName: String? = null
    @SerializedName("OrderEquipmentState") var orderEquipmentState: Int? = null
    @SerializedName("OrderScheduleID") var orderScheduleID: Int? = null
    @SerializedName("State") var state: Int? = null
    /**
     * Unannotated, so Gson maps it under the key isChoose; the no-arg constructor keeps false when
     * the key is absent.
     */
    var isChoose:Boolean = false
}
