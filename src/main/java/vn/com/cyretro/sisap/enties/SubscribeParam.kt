/*
 * Request values pairing a student profile service ID with a follow flag.
 */
package vn.com.cyretro.sisap.enties

class SubscribeParam(
    var StudentProfileServiceID: Int? = null,
    var IsFollow: Boolean? = null
) {
}
