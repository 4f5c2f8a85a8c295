/*
 * Has no annotations, so Gson reads the keys ParentFollow and StudentAccount directly from the
 * property names.
 */
package vn.com.cyretro.sisap.enties

class GetInfoAccountHomeWorkResponse {
    var ParentFollow: ArrayList<ParentFollowHomeWork>? = null
    var StudentAccount: StudentAccountHomeWork? = null
}
