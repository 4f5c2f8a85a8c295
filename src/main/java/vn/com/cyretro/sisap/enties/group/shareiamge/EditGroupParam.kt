package vn.com.cyretro.sisap.enties.group.shareiamge

import java.io.Serializable

/**
 * Request body for editing a group; GroupID identifies which group the other fields update.
 */
class EditGroupParam : Serializable {
    var Description: String? = null

    var GroupID: String? = null

    var Link: String? = null

    var Name: String? = null

}
