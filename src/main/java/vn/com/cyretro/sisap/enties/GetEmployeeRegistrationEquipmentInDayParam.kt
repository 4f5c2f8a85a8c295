/*
 * Holds a registration date and a school year, mapped by Gson to RegistrationDate and SchoolYear;
 * either may stay null.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetEmployeeRegistrationEquipmentInDayParam {
    @SerializedName("RegistrationDate") var registrationDate: Date? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
}
