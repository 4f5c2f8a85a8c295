/*
 * Empty class with no state; instances differ only by identity.
 */
package vn.com.cyretro.sisap.enties.group

class ReloadDetailInfoGroup {
}
