package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * suggestReason maps to the JSON name SuggestReason despite its lowercase property name.
 */
class AttendanceReason(
    @c_2("SuggestReason")
    var suggestReason: String? = null,
    @c_2("SortOrder")
    var SortOrder: Int? = null,
) {
}
