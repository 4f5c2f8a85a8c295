package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Both IDs together identify the event within its group.
 */
class ChangeStatusEventParam {
    @SerializedName("EventID") var eventID: String? = null ///id sự kiện
    @SerializedName("GroupID") var groupID: String? = null ///id nhóm
}
