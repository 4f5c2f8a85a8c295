package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * Keys match the annotated names; all fields are nullable.
 */
class DataSummary : Serializable {
    @c_2("Name")
    var name: String? = null

    @c_2("ID")
    var id: Int? = null

    @c_2("Number")
    var number: Int? = null

    @c_2("Percentages")
    var percentages: Float? = null

}
