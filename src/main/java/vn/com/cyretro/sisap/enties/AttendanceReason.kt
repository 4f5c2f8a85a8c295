/*
 * Gson model of a SuggestReason string and its integer SortOrder, both nullable.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class AttendanceReason(
    @SerializedName("SuggestReason")
    var suggestReason: String? = null,
    @SerializedName("SortOrder")
    var SortOrder: Int? = null,
) {
}
