/*
 * Wraps a transaction ID and a nested VerifyGalnonoTeacher token result, which Gson fills from the
 * keys TransactionID and VerifyGalnono. Android passes it between components as a Parcelable.
 * Writing the nested object with writeParcelable hands its fields to VerifyGalnonoTeacher's own
 * parcel code, so both classes must read and write in step.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class VerifyOTPResponse():Parcelable {
    @SerializedName("TransactionID") var transactionID:String?=null
    @SerializedName("VerifyGalnono") var verifyGalnono:VerifyGalnonoTeacher?=null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionID)
        parcel.writeParcelable(verifyGalnono, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOTPResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyOTPResponse {
            return VerifyOTPResponse(parcel)
        }

        /**
         * The framework uses this for typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<VerifyOTPResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read order must match writeToParcel: TransactionID first, then VerifyGalnono.
     */
    constructor(parcel: Parcel) : this() {
        transactionID = parcel.readString()
        // Null when writeToParcel wrote a null VerifyGalnono.
        verifyGalnono = parcel.readParcelable(VerifyGalnonoTeacher::class.java.classLoader)
    }


}
