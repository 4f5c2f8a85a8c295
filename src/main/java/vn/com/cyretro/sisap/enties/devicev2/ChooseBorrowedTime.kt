/*
 * Pairs a time type code with its display name; both start null.
 */
package vn.com.cyretro.sisap.enties.devicev2

class ChooseBorrowedTime(
    var typeTime: Int? = null,
    var nameTime: String? = null
)
