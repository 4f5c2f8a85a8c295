/*
 * Value-producing function contract that adds nothing beyond vararg invocation returning V.
 */
package app.functional

interface ValueFunction<V> : VarargFunction<V>
