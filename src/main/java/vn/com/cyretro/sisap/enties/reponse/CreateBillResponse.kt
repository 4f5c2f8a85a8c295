/*
 * Holds one nullable RegistrationDetail string; the constructor argument is optional.
 */
package vn.com.cyretro.sisap.enties.reponse

class CreateBillResponse (
    var RegistrationDetail:String?=null
)
