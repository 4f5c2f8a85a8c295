package vn.com.cyretro.sisap.enties.group

/**
 * The group ID is the only field and is null until set.
 */
class GetPageInfoParam {
   var GroupID:String?=null
}
