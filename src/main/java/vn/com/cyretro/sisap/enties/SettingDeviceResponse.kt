/*
 * Describes one configurable field with its display flags, a full value and a short value.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys are lower camel case, but lessonOfPracticeName maps to the capitalised
 * "LessonOfPracticeName". isSwitch is an Int, not a Boolean.
 */
class SettingDeviceResponse (
    @SerializedName("field")
    var field: String? = null,
    @SerializedName("LessonOfPracticeName")
    var lessonOfPracticeName: String? = null,
    @SerializedName("visible")
    var visible: Boolean? = null,
    @SerializedName("required")
    var required: Boolean? = null,
    @SerializedName("fieldValue")
    var fieldValue: String? = null,
    @SerializedName("shortFieldValue")
    var shortFieldValue: String? = null,
    @SerializedName("isSwitch")
    var isSwitch: Int? = null
)
