/*
 * Zero-argument value source offering get() alongside Kotlin's no-argument invocation.
 */
package app.functional

interface ValueSupplier<V> : ValueFunction<V>, () -> V {
    fun get(): V
}
