/*
 * Groups a notify type, a school year and a student id as nullable fields.
 */
package vn.com.cyretro.sisap.enties.extensionv2

class UpdateNotifyTypePaymentParam {
    var NotifyType: Int? = null
    var SchoolYear: Int? = null
    var StudentID: String? = null
}
