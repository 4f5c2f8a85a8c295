/*
 * Pairs a nullable number with a nullable type, both null by default.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class DetailEssay (

    var number: Int? = null,
    var type: Int? = null
)
