package app.functional

/**
 * Two-argument function; apply and the Kotlin invoke both take first then second.
 */
interface BinaryFunction<D, E, V> : ValueFunction<V>, (D, E) -> V {

    /**
     * Returns the value for the given inputs.
     */
    fun apply(first: D, second: E): V

    /**
     * Returns a call-binding-representation of this function.
     */
    fun asBinding(): BinaryFunctionBinding<D, E, V>

    interface BinaryFunctionBinding<D, E, V> : ResultFunction<V>, (D, E) -> V
}
