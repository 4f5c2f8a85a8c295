/*
 * Combines constructor-supplied quantity, state and room name with a brand list, department and
 * device count assigned later.
 */
package vn.com.cyretro.sisap.enties.reponse

import vn.com.cyretro.sisap.enties.devicev2.DepartmentData

/**
 * The first three arguments have no default, so every call must pass them, even as null.
 */
class DetailBorrowedOfficers(
    var numberAvailableForOrder: Float?,
    var isManagementDetail: Boolean?,
    var state: Int?,
    var nameWarehouseRoom: String? = null
) {
    var listFenraNo: java.util.ArrayList<NumberBrand>? = null
    var departmentData: DepartmentData? = null
    var fenraNoName: String? = null
    var numberDevice: Float? = null

}
