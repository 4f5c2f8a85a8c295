/*
 * Offers static helpers for getting a ViewModel through a ViewModelProvider.Factory. One of them
 * always throws UnsupportedOperationException, whatever it is given. The other calls the factory's
 * create with only the model class.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helpers for creating a [ViewModel] through a [ViewModelProvider.Factory].
 */
object ViewModelFactories {
    /**
     * Both arguments are ignored, and the call never returns normally.
     */
    @JvmStatic
    fun createUnsupported(
        factory: ViewModelProvider.Factory,
        modelClass: Class<out ViewModel>
    ): ViewModel = throw UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires " +
            "`CreationExtras` to be passed into `create` method."
    )

    @JvmStatic
    fun create(
        factory: ViewModelProvider.Factory,
        modelClass: Class<out ViewModel>,
        extras: CreationExtras
    ): ViewModel {
        return factory.create(modelClass)
    }
}
