package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * All three rates are nullable Floats keyed by their SerializedName names.
 */
class DataDiligent : Serializable {
    @SerializedName("AttendanceRate")
    var attendanceRate: Float? = null

    @SerializedName("UnexcusedAbsenceRate")
    var unexcusedAbsenceRate: Float? = null

    @SerializedName("ExcusedAbsenceRate")
    var excusedAbsenceRate: Float? = null

}
