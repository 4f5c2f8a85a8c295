/*
 * Holds a display name paired with a mutable selected flag.
 */
package app.data

class NamedOption(
    var name: String? = null,
    var selected: Boolean = false
)
