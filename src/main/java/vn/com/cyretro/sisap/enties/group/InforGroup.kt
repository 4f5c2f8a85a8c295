package vn.com.cyretro.sisap.enties.group

import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

/**
 * Read-only after construction, and every field, counts included, may be null.
 */
class InforGroup(
    val Name: String?,
    val Admin: MemberParam?,
    val Members: List<MemberParam>?,
    val NumberMember: Int?,
    val AuthPrivacy: Int?,
    val Link: String? // link or địa chỉ
)
