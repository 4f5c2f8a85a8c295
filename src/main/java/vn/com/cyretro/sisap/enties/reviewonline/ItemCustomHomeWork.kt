/*
 * Pairs a name with a type; the type has no default, so every caller must pass it, even as null.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class ItemCustomHomeWork (
    var name: String? = null,
    var type: Int?
)
