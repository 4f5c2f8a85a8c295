package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * Pairs a score with its detail; either object may be null.
 */
class DataScoreSubject : Serializable {
    @c_2("objScore")
    var objScore: ObjScore? = null

    @c_2("objScoreDetail")
    var objScoreDetail: ObjScoreDetail? = null

    @c_2("Title")
    var title: String? = null

}
