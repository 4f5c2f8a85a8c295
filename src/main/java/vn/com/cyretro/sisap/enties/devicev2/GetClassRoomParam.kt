/*
 * Request body carrying only the school year, sent under the key SchoolYear.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetClassRoomParam(@SerializedName("SchoolYear")
                        @Expose
                        var schoolYear:Int? = null)
