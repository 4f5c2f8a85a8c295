package vn.com.cyretro.sisap.enties.records

import java.io.Serializable
import java.util.Date

/**
 * Serializable profile block; DateOfBirth keeps a full Date, while Gender is an Int code.
 */
class InfoProfileRecords():Serializable {
    /// <summary>
    /// Tên đầy đủ
    /// </summary>
    var FullName: String? = null

    /// <summary>
    /// Ngày sinh
    /// </summary>
    var DateOfBirth: Date? = null

    /// <summary>
    /// Giới tính
    /// </summary>
    var Gender: Int? = null

    /// <summary>
    /// Tên tộc
    /// **/
    var EthnicName: String? = null

    /// <summary>
    /// Quốc tịch
    /// **/
    var NationName: String? = null
}
