/*
 * Walks from first toward last in steps of step and stops right after yielding last exactly, so
 * last must be reachable from first in whole steps; first 1, last 7 and step 3 yield 1, 4, 7.
 */
package app.ranges

class IntProgressionIterator(
    first: Int,
    last: Int,
    val step: Int
) : IntIterator() {
    private val end: Int = last
    private var nextExists = true
    /**
     * When first already lies past last in the step's direction, the iterator is empty and next is
     * parked on end, so nextInt throws at once.
     */
    private var next: Int =
        if (step > 0) {
            if (first > last) {
                nextExists = false
            }
            if (!nextExists) last else first
        } else {
            if (first < last) {
                nextExists = false
            }
            if (!nextExists) last else first
        }

    override fun hasNext(): Boolean = nextExists

    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            if (!nextExists) throw NoSuchElementException()
            nextExists = false
        } else {
            next += step
        }
        return value
    }
}
