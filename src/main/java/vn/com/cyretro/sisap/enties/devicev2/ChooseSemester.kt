/*
 * Target ID plus a non-null name, empty by default, and an isChoose flag that starts false.
 */
package vn.com.cyretro.sisap.enties.devicev2

class ChooseSemester(
    var targetID: Int? = null,
    var targetName: String = "",
    var isChoose: Boolean = false
)
