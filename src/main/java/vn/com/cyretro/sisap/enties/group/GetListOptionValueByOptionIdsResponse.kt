/*
 * Response row pairing OptionID with OptionValue; the property names serve directly as JSON keys.
 */
package vn.com.cyretro.sisap.enties.group

class GetListOptionValueByOptionIdsResponse {
    var OptionValue: String? = null
    var OptionID: String? = null
}
