package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the creation extras the owner provides by default, or empty extras.
 */
object ViewModelExtras {
    /**
     * Owners that do not supply defaults get empty extras, never null.
     */
    @JvmStatic
    fun getDefaultExtras(
        owner: ViewModelStoreOwner
    ): CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
