/*
 * Single-method interface taking three arguments, callable as a Kotlin lambda.
 */
package app.functional2

fun interface TernaryFunction<in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
