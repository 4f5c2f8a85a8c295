package vn.com.cyretro.sisap.enties.reviewonline

import java.util.Date

/**
 * Nullable fields let a caller send only the values it sets, such as isLogout alone.
 */
class UpdateInfoAccountHomeWorkParam {
    var StudentID :String? =null
    var Password :String? =null
    var Birthday :Date? =null
    var isLogout :Boolean? =null
}
