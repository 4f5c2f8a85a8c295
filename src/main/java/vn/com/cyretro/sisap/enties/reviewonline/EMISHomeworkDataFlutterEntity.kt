/*
 * Mutable bundle of a company code, an access token, a homework id, title and type, a submission
 * id and its SubmitDetails list, all nullable and starting null.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.util.ArrayList

class EMISHomeworkDataFlutterEntity {
    var Companycode: String? = null
    var AccessToken: String? = null
    var HomeworkID: String? = null
    var HomeworkTitle: String? = null
    var HomeworkType: Int? = null
    var SummitExcerciseID: String? = null
    var SubmitDetails: ArrayList<SubmitDetails>? = null
}
