package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import va.a_2

import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail

/**
 * Subclassing keeps List<RoomRegistrationDetail> readable at runtime, which an erased generic type
 * would not allow.
 */
class RoomRegistrationDetailListToken : a_2<List<RoomRegistrationDetail>>() {}
