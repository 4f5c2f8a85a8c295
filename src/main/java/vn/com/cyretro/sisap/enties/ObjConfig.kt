/*
 * Holds a user and student profile read from JSON by Gson, which matches each field to the key in
 * its SerializedName annotation.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "BirthDay" fills DateOfBirth, while the key "DateOfBirth" fills
 * DateOfBirthHomeWork, so the property names do not match the keys.
 */
class ObjConfig(
    @SerializedName("FullName")
    var FullName: String?,
    @SerializedName("UserName")
    var UserName: String?,
    @SerializedName("SISAPCode")
    var SISAPCode: String?,
    @SerializedName("StudentID")
    var StudentID: String?,
    @SerializedName("EContactCode")
    var EContactCode: String?,
    @SerializedName("BirthDay")
    var DateOfBirth: String?,
    @SerializedName("DateOfBirth")
    var DateOfBirthHomeWork: String?,
    @SerializedName("OrganizationID")
    var OrganizationID: String?,
    @SerializedName("PhoneNumber")
    var PhoneNumber: String?,
    @SerializedName("OrganizationName")
    var OrganizationName: String?,
    @SerializedName("UserIDInSchool")
    var UserIDInSchool: String?,
    @SerializedName("ClassName")
    var ClassName: String?,
    @SerializedName("CompanyCode")
    var CompanyCode: String?,
)
