/*
 * Holds a nullable room-registration detail list by reference, so later changes to that list show
 * through.
 */
package vn.com.cyretro.sisap.enties.devicev2

class EventScrollRoom(var list: MutableList<RoomRegistrationDetail>?) {
}
