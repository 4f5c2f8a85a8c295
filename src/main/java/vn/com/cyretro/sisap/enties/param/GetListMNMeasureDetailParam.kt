package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

/**
 * Request for the children's measures of one measuring round (MNMeasureListID) in a class.
 */
class GetListMNMeasureDetailParam {
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("MNMeasureListID") var mNMeasureListID: Int? = null
}
