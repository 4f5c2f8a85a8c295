/*
 * Holds a progress percentage, defaulting to zero, with an optional total kept as text.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class CurrentProgress (

    var percent: Int = 0,
    var total: String? = null
)
