/*
 * Request body holding only a GroupID, serialized under exactly that key.
 */
package vn.com.cyretro.sisap.enties.group

import com.google.gson.annotations.SerializedName

class GetPageInfoParam {
   @SerializedName("GroupID") var groupID:String?=null
}
