/*
 * Holds an Int provider type, a provider token and a user name.
 */
package vn.com.cyretro.sisap.enties

class GetOTPZaloParam {
    var ProviderType: Int? = null
    var TokenProvider: String? = null
    var UserName: String? = null
}
