/*
 * Mirrors the JSON keys of GroupDataDetail, mostly through property names rather than annotations,
 * so the same payload shape can be read into either class.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import java.io.Serializable
import java.util.Date

class GroupSettingList: Serializable {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Name") var name:String? = null
    /**
     * A String here, whereas GroupDataDetail reads the same Type key as an Int.
     */
    var Type: String? = null
    var AvatarNameGroup:String? = null
    @SerializedName("Description") var description:String? =null
    var isBackGround: Boolean = false
    var Link: String? =null
    var Email:String?=null
    var Phone:String?=null
    var SchoolLevel:List<Int>?=null
    var Category: List<CategoryPage>? = null
    @SerializedName("PageInfo") var pageInfo: PageInfo? = null//thông tin của page
    var GroupInfo: GroupInfo? = null //thông tin của group
    var AuthPrivacy: Int = 0
    var numberMore: Int = 0
    var NumberMember: Int = 0
    var UserTarget: List<String>? = null
    var TypeGroup: Int? = null
    var Admin: MemberParam? =  null
    var Members: List<MemberParam>? = null
    /**
     * Parsed with whatever date format the Gson instance uses, as in GroupDataDetail.
     */
    var CreatedDate: Date? = null
    var ModifiedDate: Date? = null
    var Version: Int = 0
}
