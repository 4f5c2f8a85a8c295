package vn.com.cyretro.sisap.enties

class GetAllWeekParam {
    /**
     * SchoolYear is a String here, unlike the Int used elsewhere.
     */
    var SchoolYear: String? = null
}
