/*
 * Wraps a single nullable token, null when none is given.
 */
package vn.com.cyretro.sisap.enties

class DeepLinkEntity(
    var token: String? = null
)
