/*
 * Serializable pair of a category id and a category name, both nullable.
 */
package vn.com.cyretro.sisap.enties.group

import java.io.Serializable

class CategoryPage : Serializable {
    var CategoryID: String? = null
    var CategoryName: String? = null
}
