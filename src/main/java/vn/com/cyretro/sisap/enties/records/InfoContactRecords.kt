package vn.com.cyretro.sisap.enties.records

import java.io.Serializable

/**
 * Serializable contact details; phone and email are both optional.
 */
class InfoContactRecords(): Serializable {
    /// <summary>
    /// Số điện thoại liên hệ
    /// </summary>
    var PhoneNumberContact: String? = null

    /// <summary>
    /// Email liên hệ
    /// </summary>
    var EmailContact: String? = null
}
