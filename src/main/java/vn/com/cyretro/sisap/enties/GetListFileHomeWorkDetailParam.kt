package vn.com.cyretro.sisap.enties

/**
 * HomeWorkID and StudentID are nullable Strings that default to null.
 */
class GetListFileHomeWorkDetailParam {
    var HomeWorkID: String? = null
    var StudentID: String? = null
}
