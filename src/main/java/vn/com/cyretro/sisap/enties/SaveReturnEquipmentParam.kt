/*
 * Holds the order update, the returns, the organization and the school year.
 */
package vn.com.cyretro.sisap.enties

class SaveReturnEquipmentParam {
    var orderUpdate: String? = null
    var organizationId: String? = null
    var returns: String? = null
    var schoolYear: Int? = null
}
