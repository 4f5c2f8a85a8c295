package app.functional

/**
 * Marker for elements that carry a type; TypedFunction extends it.
 */
interface TypedElement
