/*
 * Root contract: invoke with any number of nullable arguments, returning R.
 */
package app.functional

interface VarargFunction<R> {
    fun invoke(vararg args: Any?): R
}
