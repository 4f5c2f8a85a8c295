/*
 * Wraps a nullable list of RefAttachment entries, which stays null until assigned.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.util.ArrayList

class DocumentRefer (

    var ListRefAttachment: ArrayList<RefAttachment>? = null
)
