/*
 * Selectable target whose name is non-null and defaults to empty.
 */
package vn.com.cyretro.sisap.enties.devicev2

class TargetData(
    var targetID :Int?= null,
   var targetName:String ="",
    var isChoose: Boolean = false
)
