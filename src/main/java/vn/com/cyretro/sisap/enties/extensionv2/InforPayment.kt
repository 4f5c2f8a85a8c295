/*
 * Pairs a required payment type code and an optional Student with nullable amount, count, SMS
 * package and semester fields.
 */
package vn.com.cyretro.sisap.enties.extensionv2

import java.io.Serializable

import vn.com.cyretro.sisap.enties.inforstudent.Student

class InforPayment(var typePay: Int, var student: Student?) : Serializable {

    var amount: Int? =null
    var number: Int? =null
    var SMSPackageCode :Int?=null
    var SMSPackageName :String?=null
    var semesterNotify :Int?=null
}
