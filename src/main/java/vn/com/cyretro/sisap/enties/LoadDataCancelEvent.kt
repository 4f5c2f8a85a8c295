package vn.com.cyretro.sisap.enties

/**
 * GroupID defaults to null, so the event can be created without a group.
 */
class LoadDataCancelEvent(var GroupID : String? = null)
