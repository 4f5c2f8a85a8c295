/*
 * Declares an abstract base class that makes every subclass a CoroutineScope, so each must supply
 * a coroutineContext.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleOwnerBase : CoroutineScope
