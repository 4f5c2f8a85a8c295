/*
 * Carries privacy level, description, group id, link and name, each nullable and mapped by Gson to
 * a capitalized JSON key.
 */
package vn.com.cyretro.sisap.enties.group.shareiamge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EditGroupParam : Serializable {
    @SerializedName("AuthPrivacy") var authPrivacy: Int? = null

    @SerializedName("Description") var description: String? = null

    @SerializedName("GroupID") var groupID: String? = null

    @SerializedName("Link") var link: String? = null

    @SerializedName("Name") var name: String? = null

}
