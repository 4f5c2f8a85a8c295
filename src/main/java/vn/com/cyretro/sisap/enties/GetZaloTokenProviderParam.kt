/*
 * Holds one nullable AuthCode string, null until a caller sets it.
 */
package vn.com.cyretro.sisap.enties

class GetZaloTokenProviderParam {
    var AuthCode: String? = null
}
