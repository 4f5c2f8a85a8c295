/*
 * Pairs a group id and a user id with a nullable status flag.
 */
package vn.com.cyretro.sisap.enties.group

class AddOrRemoveManagementParam {
    var GroupID: String? = null
    var UserID: String? = null
    var status: Boolean? = null
}
