/*
 * Holds one order schedule row; with no SerializedName annotations, Gson matches each JSON key to
 * the property name exactly as written, capitals included, and any key that is missing leaves its
 * property null.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.util.Date

class GetOrderSchedulePagingResponse {
    var EmployeeID: String? = null
    var EmployeeName : String? = null
    var EquipmentCategoryCode : String? = null
    var EquipmentCategoryID: Int? = null
    var EquipmentCategoryName: String? = null
    var EquipmentRegistrationID: Int? = null
    var LessonName: String? = null
    var NumberAvailableForOrder: Float? = null
    var OrderScheduleID: Int? = null
    var QuantityRegistration: Float? = null
    var RegistrationDate: Date? = null
    var State : Int? = null
    var StateName: String? = null
    var SubjectID: Int? = null
    var SubjectName: String? = null
    var UnitID : String? = null
    var UnitName: String? = null
}
