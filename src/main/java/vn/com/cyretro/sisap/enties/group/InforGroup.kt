/*
 * Immutable group summary; its constructor has no defaults, so Gson builds it without calling the
 * constructor and absent keys come out null.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

class InforGroup(
    @SerializedName("Name") val name: String?,
    @SerializedName("Admin") val admin: MemberParam?,
    @SerializedName("Members") val members: List<MemberParam>?,
    @SerializedName("NumberMember") val numberMember: Int?,
    val AuthPrivacy: Int?,
    @SerializedName("Link") val link: String? // link or địa chỉ
)
