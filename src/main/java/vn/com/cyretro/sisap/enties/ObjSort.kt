/*
 * Holds a column name and a sort type code.
 */
package vn.com.cyretro.sisap.enties

class ObjSort(
    var Column: String? = null,
    var SortType: Int? = null,
)
