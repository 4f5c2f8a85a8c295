package app.ranges

/**
 * Days from first to last, stepping by step (1 counts up, -1 counts down). last is the final day
 * reachable from first in whole steps, so it may come before endInclusive.
 */
open class DayRange(start: Int, endInclusive: Int, val step: Int) {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start
    val last: Int = getProgressionLastElement(start.toLong(), endInclusive.toLong(), step.toLong()).toInt()

    /**
     * No day is reached when the step points away from last.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): DayRange =
            DayRange(rangeStart, rangeEnd, step)
    }
}
