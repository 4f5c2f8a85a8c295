package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Father's details; year of birth is a plain year number, not a full date.
 */
class InfoFatherRecords() : Serializable {
    /// <summary>
    /// Tên bố
    /// </summary>
    var FatherFullName: String? = null

    /// <summary>
    /// Năm sinh bố
    /// </summary>
    var FatherYearOfBirth: Int? = null

    /// <summary>
    /// Số CMT/CCCD bố
    /// </summary>
    var FatherIDNumber: String? = null

    /// <summary>
    /// Điện thoại bố
    /// </summary>
    var FatherPhoneNumber: String? = null
}
