package vn.com.cyretro.sisap.enties

/**
 * Both IDs together identify the event within its group.
 */
class ChangeStatusEventParam {
    var EventID: String? = null ///id sự kiện
    var GroupID: String? = null ///id nhóm
}
