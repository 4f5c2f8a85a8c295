/*
 * Groups nullable email, first name, last name and phone number strings.
 */
package vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid

class CollectParam {

    var Email: String? = null

    var FirstName: String? = null

    var LastName: String? = null

    var PhoneNumber: String? = null

}
