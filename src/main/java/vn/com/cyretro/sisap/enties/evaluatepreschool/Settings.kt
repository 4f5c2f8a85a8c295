/*
 * Setting entry tied to a class by classID, carrying MNMealID, MNMealName and a sort value read
 * from Sort.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool

import com.google.gson.annotations.SerializedName

class Settings(
    @SerializedName("ClassID")
    var classID: Int,
    @SerializedName("MNMealID")
    var MNMealID: Int,
    @SerializedName("MNMealName")
    var MNMealName: String,
    @SerializedName("Sort")
    var sort: Int
)
