/*
 * Same shape as DetailEssay: a nullable number and a nullable type, both null by default.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class DetailMultipleChoice (

    var number: Int? = null,
    var type: Int? = null
)
