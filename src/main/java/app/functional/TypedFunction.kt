/*
 * Ties a function's type parameter T to the TypedElement contract.
 */
package app.functional

interface TypedFunction<T> : TypedElement
