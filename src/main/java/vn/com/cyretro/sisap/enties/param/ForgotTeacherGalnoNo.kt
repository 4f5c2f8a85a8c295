/*
 * Holds a send-method string and a nested UserTeacherGalnoNo, and moves both through an Android
 * Parcel. writeToParcel writes SendMethod first and User second. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in the same order, so any added field must go
 * into both at the same position.
 */
package vn.com.cyretro.sisap.enties.param

import android.os.Parcel
import android.os.Parcelable

class ForgotTeacherGalnoNo() :Parcelable{
    var SendMethod: String? = null
    var User: UserTeacherGalnoNo?=null
    constructor(parcel: Parcel) : this() {
        SendMethod = parcel.readString()
        // Uses UserTeacherGalnoNo's class loader to rebuild the nested object. This needs
        // UserTeacherGalnoNo to be Parcelable.
        User = parcel.readParcelable(UserTeacherGalnoNo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SendMethod)
        parcel.writeParcelable(User, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotTeacherGalnoNo> {
        override fun createFromParcel(parcel: Parcel): ForgotTeacherGalnoNo {
            return ForgotTeacherGalnoNo(parcel)
        }

        override fun newArray(size: Int): Array<ForgotTeacherGalnoNo?> {
            return arrayOfNulls(size)
        }
    }

}
