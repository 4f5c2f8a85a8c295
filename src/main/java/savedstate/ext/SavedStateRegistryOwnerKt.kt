package savedstate.ext

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Simple convenience extension to set a [SavedStateRegistryOwner] as the Saved State Registry
 * owner of a [View]. This associates an [SavedStateRegistryOwner] with the [View].
 *
 * @param owner [SavedStateRegistryOwner] to set as the Saved State Registry owner
 * of the [View].
 */
fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    // The owner is stored as a view tag under the androidx id, so lookups by that same id find it.
    // Passing null clears the association.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
