package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * Wire names follow the c_2 annotations; studentID is a String here while id is Int.
 */
class DataAward : Serializable {
    @c_2("Name")
    var name: String? = null

    @c_2("ID")
    var id: Int? = null

    @c_2("StudentID")
    var studentID: String? = null

    @c_2("Title")
    var title: String? = null

    @c_2("Content")
    var content: String? = null

    @c_2("Number")
    var number: Int? = null

    /**
     * Float, so nullable reads must be handled before arithmetic.
     */
    @c_2("Percentages")
    var percentages: Float? = null

}
