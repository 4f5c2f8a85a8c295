/*
 * Reply object that Gson fills from JSON and that Android can pass through a Parcel. writeToParcel
 * and the Parcel constructor handle all six fields in one fixed order, starting with the nested
 * ForgotTeacherGalnoNo, so the two must change together.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class ForgotTeacherResponse() : Parcelable {
    @SerializedName("ForgotGalnono") var forgotGalnono: ForgotTeacherGalnoNo? = null
    var Key: String? = null
    var TransactionID: String? = null
    var Email: String? = null
    var Phone: String? = null
    var SendMethod: Int? = null

    constructor(parcel: Parcel) : this() {
        forgotGalnono = parcel.readParcelable(ForgotTeacherGalnoNo::class.java.classLoader)
        Key = parcel.readString()
        TransactionID = parcel.readString()
        Email = parcel.readString()
        Phone = parcel.readString()
        // readValue returns the boxed Integer or the null that writeValue stored, so a missing
        // SendMethod stays null instead of becoming 0. If the value has any other type, as? Int
        // also yields null.
        SendMethod = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(forgotGalnono, flags)
        parcel.writeString(Key)
        parcel.writeString(TransactionID)
        parcel.writeString(Email)
        parcel.writeString(Phone)
        parcel.writeValue(SendMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotTeacherResponse> {
        override fun createFromParcel(parcel: Parcel): ForgotTeacherResponse {
            return ForgotTeacherResponse(parcel)
        }

        override fun newArray(size: Int): Array<ForgotTeacherResponse?> {
            return arrayOfNulls(size)
        }
    }

}
