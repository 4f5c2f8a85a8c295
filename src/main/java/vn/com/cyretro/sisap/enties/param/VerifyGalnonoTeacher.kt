/*
 * Holds a login token result, with access and refresh tokens, expiry, token type, an authenticator
 * flag and a user, that Gson fills from JSON and Android passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR rebuilds instances through that constructor. Unannotated fields keep their exact
 * names as JSON keys.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class VerifyGalnonoTeacher() : Parcelable {
    var AccessToken:String?=null
    var ExpiresIn:Int?=null
    var RefreshToken:String?=null
    var TokenType:String?=null
    @SerializedName("HasAuthenticator") var hasAuthenticator=false
    @SerializedName("User") var user:UserTeacherGalnoNo?=null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AccessToken)
        // writeValue is used instead of writeInt so a null ExpiresIn survives, and the read side
        // turns anything that is not an Int back into null.
        parcel.writeValue(ExpiresIn)
        parcel.writeString(RefreshToken)
        parcel.writeString(TokenType)
        // The Boolean is stored as one byte, 1 or 0; the read side treats any non-zero byte as
        // true.
        parcel.writeByte(if (hasAuthenticator) 1 else 0)
        // A null user is written as null and read back as null.
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyGalnonoTeacher> {
        override fun createFromParcel(parcel: Parcel): VerifyGalnonoTeacher {
            return VerifyGalnonoTeacher(parcel)
        }

        override fun newArray(size: Int): Array<VerifyGalnonoTeacher?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        AccessToken = parcel.readString()
        ExpiresIn = parcel.readValue(Int::class.java.classLoader) as? Int
        RefreshToken = parcel.readString()
        TokenType = parcel.readString()
        hasAuthenticator = parcel.readByte() != 0.toByte()
        user = parcel.readParcelable(UserTeacherGalnoNo::class.java.classLoader)
    }


}
