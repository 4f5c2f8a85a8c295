/*
 * Single-method interface taking no arguments, callable as a Kotlin lambda.
 */
package app.functional2

fun interface NoArgFunction<out R> : Function<R> {
    operator fun invoke(): R
}
