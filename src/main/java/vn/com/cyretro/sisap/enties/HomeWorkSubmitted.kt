/*
 * Represents one student's submission record for a homework; student ID, full name, class name and
 * message come from capitalised keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeWorkSubmitted : Serializable {
    @SerializedName("StudentID") var studentID : String ? =null
    @SerializedName("FullName") var fullName : String ? =null
    /**
     * Non-null with a default of 0, so a missing status reads as 0.
     */
    var SubmitStatus : Int = 0
    var Title : String ? = null
    var HomeWorkID : String ? = null
    var EmployeeID : String ? = null
    @SerializedName("ClassName") var className: String? = null
    @SerializedName("Message") var message: String? = null
}
