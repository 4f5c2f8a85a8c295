/*
 * Wraps one nullable SummaryResults value, null until set.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class Essay (

    var SummaryResults: SummaryResults? = null
)
