/*
 * Holds three Int values with an Is prefix and a user name, each keyed by its property name.
 */
package vn.com.cyretro.sisap.enties

class GetRoleForEquipmentResponse {
    var IsAcessWithEQMangagerRole: Int? = null
    var IsEquipmentRegistration: Int? = null
    var IsOrderAndReturn: Int? = null
    var UserName: String? = null
}
