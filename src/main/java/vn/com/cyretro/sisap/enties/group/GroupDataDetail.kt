/*
 * Gson model of one group or page, Serializable so the whole object can be passed along; PageInfo
 * and GroupInfo hold the page-specific and group-specific details and are Serializable too.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import java.io.Serializable
import java.util.Date

class GroupDataDetail : Serializable {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("Type") var type: Int? = null
    @SerializedName("AvatarNameGroup") var avatarNameGroup: String? = null
    @SerializedName("Description") var description: String? = null
    /**
     * Unannotated, so Gson uses the key isBackGround; the false default stays when that key is
     * absent.
     */
    var isBackGround: Boolean = false
    @SerializedName("Link") var link: String? = null
    @SerializedName("Email") var email: String? = null
    @SerializedName("Phone") var phone: String? = null
    @SerializedName("SchoolLevel") var schoolLevel: List<Int>? = null
    @SerializedName("Category") var category: List<CategoryPage>? = null
    @SerializedName("PageInfo") var pageInfo: PageInfo? = null//thông tin của page
    @SerializedName("GroupInfo") var groupInfo: GroupInfo? = null //thông tin của group
    /**
     * Non-null Int: the generated no-arg constructor sets 0, which remains when the JSON omits the
     * key.
     */
    @SerializedName("AuthPrivacy") var authPrivacy: Int = 0
    var numberMore: Int = 0
    @SerializedName("NumberMember") var numberMember: Int = 0
    var UserTarget: List<String>? = null
    var TypeGroup: Int? = null
    @SerializedName("Admin") var admin: MemberParam? = null
    @SerializedName("Members") var members: List<MemberParam>? = null
    /**
     * Which date strings parse depends on the date format of the Gson instance in use.
     */
    @SerializedName("CreatedDate") var createdDate: Date? = null
    @SerializedName("ModifiedDate") var modifiedDate: Date? = null
    var Version: Int = 0
}
