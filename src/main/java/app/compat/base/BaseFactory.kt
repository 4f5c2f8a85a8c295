package app.compat.base

import app.random2.RandomSource
import app.random2.ThreadLocalPlatformRandom

/**
 * Chooses the random source behind RandomSource.Default; a subclass may pick another one for the
 * platform it runs on.
 */
abstract class BaseFactory {
    /**
     * One java.util.Random per thread.
     */
    open fun create(): RandomSource = ThreadLocalPlatformRandom()
}
