/*
 * Holds a user's account profile as Gson reads it, with each @SerializedName naming the JSON key
 * for its field; every field is nullable and starts null, and the JSON key "IsOwer" fills isOwner.
 */
package app.data

import com.google.gson.annotations.SerializedName

class UserAccount(
    @SerializedName("StudentID")
    var studentId: String? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("EmailConfirmed")
    var emailConfirmed: Boolean? = null,
    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("PhoneNumberConfirmed")
    var phoneNumberConfirmed: Boolean? = null,
    @SerializedName("AccessFailedCount")
    var accessFailedCount: Int? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("Birthday")
    var birthday: String? = null,
    @SerializedName("IsOwer")
    var isOwner: Boolean? = null
)
