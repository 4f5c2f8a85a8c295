/*
 * Long progression from start by step; getProgressionLastElement computes its last element, and it
 * iterates through LongProgressionIterator.
 */
package app.ranges

open class LongProgression(start: Long, endInclusive: Long, val step: Long) : Iterable<Long> {
    init {
        // The init block comes before the property declarations, so a step of zero or
        // Long.MIN_VALUE is rejected before last is computed.
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Long = start
    val last: Long = getProgressionLastElement(start, endInclusive, step)

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

}
