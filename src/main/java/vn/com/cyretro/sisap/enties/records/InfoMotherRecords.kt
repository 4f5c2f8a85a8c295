package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Mother's details; year of birth is a plain year number, not a full date.
 */
class InfoMotherRecords() : Serializable {

    /// <summary>
    /// Tên mẹ
    /// </summary>
    var MotherFullName: String? = null

    /// <summary>
    /// Năm sinh mẹ
    /// </summary>
    var MotherYearOfBirth: Int? = null

    /// <summary>
    /// Số CMT/CCCD mẹ
    /// </summary>
    var MotherIDNumber: String? = null

    /// <summary>
    /// Điện thoại mẹ
    /// </summary>
    var MotherPhoneNumber: String? = null
}
