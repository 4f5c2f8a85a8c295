/*
 * Holds one access_token string, null until set or read in.
 */
package vn.com.cyretro.sisap.enties

class GetZaloTokenProviderResponse  {
    var access_token: String? = null
}
