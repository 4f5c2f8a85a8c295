/*
 * Holds three optional license values: two integers and one flag.
 */
package vn.com.cyretro.sisap.enties

class ObjLicense(
    var licenseRevenue: Int? = null,
    var licenseStudent: Boolean? = null,
    var licenseReviewOnline: Int? = null,
)
