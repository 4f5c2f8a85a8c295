/*
 * Wraps one nullable SummaryResults value, like Essay, null by default.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class MultipleChoice (

    var SummaryResults: SummaryResults? = null
)
