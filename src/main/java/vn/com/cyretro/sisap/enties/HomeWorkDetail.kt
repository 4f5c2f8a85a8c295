package vn.com.cyretro.sisap.enties

/**
 * Both parts are val and start null, so only a deserializer can fill them in.
 */
class HomeWorkDetail{
    val HomeWorkInfo: HomeWorkInfo?=null
    val TeacherInfo: TeacherInfo?=null
}
