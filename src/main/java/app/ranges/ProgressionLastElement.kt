package app.ranges

/**
 * The last value reached from start towards end in whole steps: end itself when it lies a whole
 * number of steps away, otherwise the nearest value before it (e.g. 1 to 10 by 4 ends at 9).
 */
fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun positiveMod(a: Long, b: Long): Long {
    val m = a % b
    return if (m >= 0) m else m + b
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long =
    positiveMod(positiveMod(a, c) - positiveMod(b, c), c)
