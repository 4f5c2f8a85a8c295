/*
 * Range builders, clamping and two-value min and max helpers for Int and Long. until makes a
 * half-open range, so 2 until 5 gives 2..4, while downTo passes the bounds to
 * DayRange.fromClosedRange with step -1.
 */
package app.ranges

infix fun Int.until(to: Int): DefaultDayRange {
    // An exclusive end at Int.MIN_VALUE leaves no values to include
    if (to <= Int.MIN_VALUE) return DefaultDayRange.EMPTY
    // Subtracting one turns the exclusive end into an inclusive one, and the guard above keeps it
    // from overflowing to Int.MAX_VALUE.
    return DefaultDayRange(this, to - 1)
}

fun Int.downTo(to: Int): DayRange {
    return DayRange.fromClosedRange(this, to, -1)
}

/**
 * Throws when the bounds are reversed and clamps otherwise: 12 clamped to 0..10 gives 10, -3 gives
 * 0, and equal bounds are allowed.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * On a tie, minOf and maxOf both return a.
 */
fun minOf(a: Int, b: Int): Int {
    return if (a <= b) a else b
}

fun minOf(a: Long, b: Long): Long {
    return if (a <= b) a else b
}

fun maxOf(a: Int, b: Int): Int {
    return if (a >= b) a else b
}

fun maxOf(a: Long, b: Long): Long {
    return if (a >= b) a else b
}
