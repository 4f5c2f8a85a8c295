/*
 * Wraps one non-null GroupDataDetail, which can be swapped later because it is a var.
 */
package vn.com.cyretro.sisap.enties.group

class UpdatePage(var groupDataDetail: GroupDataDetail) {
}
