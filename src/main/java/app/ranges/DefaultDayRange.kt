/*
 * Step-one Int range built on DayRange, whose first and last set its bounds; start and
 * endInclusive only expose those two values.
 */
package app.ranges

class DefaultDayRange(start: Int, endInclusive: Int) : DayRange(start, endInclusive, 1) {
    val start: Int get() = first

    val endInclusive: Int get() = last

    operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, so (5, 3) equals EMPTY (1, 0), and
     * hashCode returns -1 for each of them to match.
     */
    override fun equals(other: Any?): Boolean =
        other is DefaultDayRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY: DefaultDayRange = DefaultDayRange(1, 0)
    }
}
