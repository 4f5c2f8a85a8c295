package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; every address part may be null.
 */
class AddressRecords:Serializable{
    /// <summary>
    /// Địa chỉ thường trú
    /// </summary>
    var Address: String? = null

    /// <summary>
    /// Phường/Xã
    /// </summary>
    var AddressWard: String? = null

    /// <summary>
    /// Quận huyện
    /// </summary>
    var AddressDistrict: String? = null

    /// <summary>
    /// Tỉnh/thành phố
    /// </summary>
    var AddressProvince: String? = null

    /// <summary>
    /// Quốc gia
    /// </summary>
    var AddressCountry: String? = null
}
