/*
 * Holds a provider type with token, client and device strings, all starting as null.
 */
package vn.com.cyretro.sisap.enties

class LoginSocial {
    var ProviderType: Int? = null
    var TokenProvider: String? = null
    var ClientId: String? = null
    var ClientSecret: String? = null
    var DeviceInfo: String? = null
}
