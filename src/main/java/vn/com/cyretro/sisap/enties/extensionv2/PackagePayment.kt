/*
 * Describes one package with a nullable amount, quantity, unit, support percentage and SMS package
 * id, name and detail texts.
 */
package vn.com.cyretro.sisap.enties.extensionv2

class PackagePayment {
    /**
     * The selection flag is stored beside the package data, and null means it was never set.
     */
    var isCheckChoose: Boolean? = null
    var Amount: Int? = null
    var AppPackageDetail: String? = null
    var Description: String? = null
    var DictionaryKey: Int? = null
    var PackageDetail: String? = null
    var Quantity: Int? = null
    var SMSPackageDetail: String? = null
    var SMSPackageID: Int? = null
    var SMSPackageName: String? = null
    var SupportPercent: Int? = null
    var Unit: Int? = null
}
