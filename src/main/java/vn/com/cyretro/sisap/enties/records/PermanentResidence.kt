package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Permanent residence address, kept apart from AddressRecords with its own field names so the two
 * sets are not merged.
 */
class PermanentResidence:Serializable {
    /// <summary>
    /// Địa chỉ thường trú
    /// </summary>
    var ResidenceAddress: String? = null

    /// <summary>
    /// Phường/Xã
    /// </summary>
    var ResidenceAddressWard: String? = null

    /// <summary>
    /// Quận huyện
    /// </summary>
    var ResidenceAddressDistrict: String? = null

    /// <summary>
    /// Tỉnh/thành phố
    /// </summary>
    var ResidenceAddressProvince: String? = null

    /// <summary>
    /// Quốc gia
    /// **/
    var ResidenceAddressCountry: String? = null
}
