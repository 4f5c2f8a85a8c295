/*
 * Wraps a nullable list of PackagePayment entries, so callers must handle null as well as empty.
 */
package vn.com.cyretro.sisap.enties.extensionv2

class ListPackagePayment {
    var listPackagePayment:List<PackagePayment>?= null
}
