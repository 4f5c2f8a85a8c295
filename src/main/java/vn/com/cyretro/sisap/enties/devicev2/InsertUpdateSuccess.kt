/*
 * Empty marker type; only its type carries meaning.
 */
package vn.com.cyretro.sisap.enties.devicev2

class InsertUpdateSuccess {
}
