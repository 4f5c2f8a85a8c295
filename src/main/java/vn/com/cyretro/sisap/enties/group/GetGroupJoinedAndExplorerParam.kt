/*
 * Holds only a nullable list of ClassInfoGroup entries named ClassInfos.
 */
package vn.com.cyretro.sisap.enties.group

class GetGroupJoinedAndExplorerParam {
    var ClassInfos: List<ClassInfoGroup>? = null
}
