/*
 * Each camelCase property is bound through @SerializedName to a capitalised JSON key, so renaming
 * a property does not change the key it is written under.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class EditPageInfoParam {
    @SerializedName("Email") var email: String? = null
    @SerializedName("GroupDescription") var groupDescription: String? = null
    @SerializedName("GroupID") var groupID: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("Phone") var phone: String? = null
}
