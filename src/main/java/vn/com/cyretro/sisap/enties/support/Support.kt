/*
 * Wraps a required integer type in a nullable, mutable property initialized from the constructor.
 */
package vn.com.cyretro.sisap.enties.support

class Support (
    type: Int
) {
    var type: Int? = type
}
