/*
 * Carries no data; only its type distinguishes it from other objects.
 */
package vn.com.cyretro.sisap.enties.group

class LeaveGroupEvent {
}
