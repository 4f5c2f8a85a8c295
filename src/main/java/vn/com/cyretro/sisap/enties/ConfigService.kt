/*
 * Holds one student's school, class and account settings as nullable fields, each null until set,
 * and is Serializable so instances can be written out whole.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable
import java.util.Date

class ConfigService : Serializable {
    var CompanyCode: String? = null

    var OrganizationID: String? = null

    var OrganizationName: String? = null

    var UserIDInSchool: String? = null

    var FullName: String? = null

    var DateOfBirth: Date? = null

    var ClassName: String? = null

    var SISAPCode: String? = null

    var StudentID: String? = null

    var EContactCode: String? = null

    /**
     * An unset school year stays null rather than zero.
     */
    var SchoolYear: Int? = null

    var ActiveDate: Date? = null
}
