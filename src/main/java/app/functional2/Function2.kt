/*
 * Single-method interface taking two arguments, callable as a Kotlin lambda.
 */
package app.functional2

fun interface Function2<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
