/*
 * Joins vararg invocation with Kotlin's Function marker for one result type.
 */
package app.functional

interface ResultFunction<R> : VarargFunction<R>, Function<R>
