/*
 * Empty class with no fields or behaviour.
 */
package vn.com.cyretro.sisap.enties.group

class AddImage {
}
