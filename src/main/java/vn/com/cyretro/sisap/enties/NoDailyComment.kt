/*
 * Holds one required, read-only content string set at construction.
 */
package vn.com.cyretro.sisap.enties

class NoDailyComment (
    val content : String
        )
