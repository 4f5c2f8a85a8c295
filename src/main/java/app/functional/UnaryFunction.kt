package app.functional

/**
 * One-argument function, callable as get(input) or as a Kotlin lambda.
 */
interface UnaryFunction<T, V> : ValueFunction<V>, (T) -> V {

    /**
     * Returns the value for the given input.
     */
    fun get(input: T): V

    /**
     * Returns a call-binding-representation of this function.
     */
    fun asBinding(): UnaryFunctionBinding<T, V>

    /**
     * A binding representation of the [UnaryFunction].
     */
    interface UnaryFunctionBinding<T, V> : ResultFunction<V>, (T) -> V
}
