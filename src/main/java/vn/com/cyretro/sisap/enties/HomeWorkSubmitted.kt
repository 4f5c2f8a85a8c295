package vn.com.cyretro.sisap.enties

import java.io.Serializable

class HomeWorkSubmitted : Serializable {
    var StudentID : String ? =null
    var FullName : String ? =null
    /**
     * SubmitStatus is a non-null Int defaulting to 0, unlike the nullable SubmitStatus in HomeWork
     * and HomeWorkInfo.
     */
    var SubmitStatus : Int = 0
    var Title : String ? = null
    var HomeWorkID : String ? = null
    var EmployeeID : String ? = null
    var ClassName: String? = null
    var Message: String? = null
}
