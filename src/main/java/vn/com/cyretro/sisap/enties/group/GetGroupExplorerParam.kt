package vn.com.cyretro.sisap.enties.group

/**
 * Paging fields here are lower case, unlike the other params.
 */
class GetGroupExplorerParam {

    var ClassInfos: List<ClassInfoGroup>? = null
    var Role: String? = null
    var skip: Int? = null
    var take: Int? = null
}
