/*
 * Login account details tied to a student, with confirmation and lockout state.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class StudentAccountHomeWork: Serializable {
    @SerializedName("UserName") var userName: String? = null
    var PhoneNumber: String? = null
    @SerializedName("Birthday") var birthday: Date? = null
    @SerializedName("StudentID") var studentID: String? = null
    var FullName: String? = null
    var EntityState: Int? = null
    var EmailConfirmed: Boolean? = null
    var PhoneNumberConfirmed: Boolean? = null
    var LockoutEnabled: Boolean? = null
    var AccessFailedCount: Int? = null
}
