/*
 * Carries no fields, so an instance holds nothing beyond its type.
 */
package vn.com.cyretro.sisap.enties

class RemoveEvent {
}
