package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

/**
 * Request for the growth measuring rounds of a school year for a class (-1 for every class).
 */
class GetListMNMeasureParam {
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("ClassID") var classID: Int? = null
}
