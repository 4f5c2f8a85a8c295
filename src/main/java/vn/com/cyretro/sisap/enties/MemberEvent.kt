/*
 * Immutable name and description pair; as a data class it gets value equality and copy.
 */
package vn.com.cyretro.sisap.enties

data class MemberEvent(
    val name: String,
    val description: String
)
