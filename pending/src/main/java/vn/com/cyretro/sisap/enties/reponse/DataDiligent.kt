package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * All three rates are nullable Floats keyed by their c_2 names.
 */
class DataDiligent : Serializable {
    @c_2("AttendanceRate")
    var attendanceRate: Float? = null

    @c_2("UnexcusedAbsenceRate")
    var unexcusedAbsenceRate: Float? = null

    @c_2("ExcusedAbsenceRate")
    var excusedAbsenceRate: Float? = null

}
