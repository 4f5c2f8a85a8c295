/*
 * Wraps one IsUseFeeV2 flag that stays false unless the JSON sets it.
 */
package vn.com.cyretro.sisap.enties.teacher

import com.google.gson.annotations.SerializedName

class UseFeeV2 {
    @SerializedName("IsUseFeeV2")
    var isUseFeeV2:Boolean = false
}
