/*
 * Single-method interface taking one argument, callable as a Kotlin lambda.
 */
package app.functional2

fun interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
