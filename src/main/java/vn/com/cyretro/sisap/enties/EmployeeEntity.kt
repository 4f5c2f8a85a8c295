/*
 * Carries a user's ID and full name plus a span whose inclusive end is recomputed whenever its
 * start or length is assigned.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

data class EmployeeEntity(
    @SerializedName("UserID") var userID: String? = null,
    @SerializedName("FullName") var fullName: String? = null
) {
    @SerializedName("StartPosition") var startPosition: Int = 0
    set(value) {
        field = value
        // For example, startPosition 3 with lenght 4 gives EndPosition 6.
        EndPosition = value + lenght-1
    }
    @SerializedName("Lenght") var lenght: Int = 0
    set(value) {
        field = value
        EndPosition = startPosition + value -1
    }
    var EndPosition: Int = 0
}
