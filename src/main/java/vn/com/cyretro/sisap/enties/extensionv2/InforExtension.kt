/*
 * Serializable holder of nullable licence, payment, SMS package, semester flag and student fields,
 * plus a nested SchoolYearInfo. Every field starts as null, so each read needs a null check.
 */
package vn.com.cyretro.sisap.enties.extensionv2

import java.io.Serializable
import java.util.Date

import vn.com.cyretro.sisap.enties.SchoolYearInfo

/**
 * Java serialization of an instance also serializes the referenced Date and SchoolYearInfo, so
 * both must be serializable at runtime.
 */
class InforExtension : Serializable {
    var Amount: Int? = null
    var CN: Boolean? = null
    var CompanyCode: String? = null
    var CurrentDate: Date? = null
    var HKI: Boolean? = null
    var HKII: Boolean? = null
    var HasLicense: Boolean? = null
    var IsEnablePaymentSISAP: Boolean? = null
    var IsPaid: Boolean? = null
    var LicenseInfo: String? = null
    var SMSPackageName: String? = null
    var SchoolYearInfo: SchoolYearInfo? = null
    var StudentID: String? = null
    var StudentName: String? = null
}
