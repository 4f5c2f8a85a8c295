/*
 * Holds one class entry mapped from ClassID and ClassName, whose defaults of 0 and an empty string
 * remain if the JSON omits them.
 */
package vn.com.cyretro.sisap.enties.teacher

import com.google.gson.annotations.SerializedName

class ClassRoomForTeacher {
    @SerializedName("ClassID")
    var classID:Int=0

    @SerializedName("ClassName")
    var className:String=""

}
