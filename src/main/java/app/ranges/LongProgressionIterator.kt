/*
 * Long counterpart of the Int progression iterator: it counts from first by step and stops after
 * yielding last, which must be reachable exactly; with first 10, last 4 and step -2 it yields 10,
 * 8, 6, 4.
 */
package app.ranges

class LongProgressionIterator(
    first: Long,
    last: Long,
    val step: Long
) : LongIterator() {
    private val end: Long = last
    private var nextExists = true
    private var next: Long =
        if (step > 0) {
            if (first > last) nextExists = false
            if (!nextExists) last else first

        }else {
            if (first < last) nextExists = false
            if (!nextExists) last else first
        }


    override fun hasNext(): Boolean = nextExists

    override fun nextLong(): Long {
        val value = next
        // Reaching end clears nextExists; a later call, or any call on an empty iterator whose
        // next starts at end, throws NoSuchElementException.
        if (value == end) {
            if (!nextExists) throw NoSuchElementException()
            nextExists = false
        } else {
            next += step
        }
        return value
    }
}
