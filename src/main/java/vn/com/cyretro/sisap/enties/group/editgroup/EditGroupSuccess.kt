/*
 * Wraps a nullable group detail that is given at construction and can be reassigned later.
 */
package vn.com.cyretro.sisap.enties.group.editgroup

import vn.com.cyretro.sisap.enties.group.GroupDataDetail

class EditGroupSuccess(var groupDataDetail: GroupDataDetail?) {
}
