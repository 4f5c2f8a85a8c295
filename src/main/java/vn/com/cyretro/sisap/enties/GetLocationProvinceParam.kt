/*
 * Wraps an optional KeySearch string that can be set through the constructor and defaults to null.
 */
package vn.com.cyretro.sisap.enties

class GetLocationProvinceParam (var KeySearch: String? = null)
