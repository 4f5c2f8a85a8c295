package vn.com.cyretro.sisap.enties

/**
 * Holds an inclusive character range [StartPosition, EndPosition] with length Lenght.
 */
data class EmployeeEntity(
    var UserID: String? = null,
    var FullName: String? = null
) {
    var StartPosition: Int = 0
    set(value) {
        field = value
        // Inclusive end. For example, Start 5 and Lenght 3 give End 7.
        EndPosition = value + Lenght-1
    }
    var Lenght: Int = 0
    set(value) {
        field = value
        // With Lenght 0, EndPosition is StartPosition - 1, which is an empty range.
        EndPosition = StartPosition + value -1
    }
    var EndPosition: Int = 0
}
