package app.random2

import java.io.Serializable
import platform.PlatformSupport

/**
 * Base type for int sources. The companion object is the shared default instance that callers can
 * use directly.
 */
public abstract class RandomSource {

    public abstract fun nextInt2(): Int

    /**
     * The default instance, delegating to the platform's default random source.
     */
    companion object Default : RandomSource(), Serializable {
        /**
         * Resolved once, when the companion is initialized. Every nextInt2 call on the default
         * instance goes through this one delegate.
         */
        private val defaultRandom: RandomSource = PlatformSupport.instance.defaultRandom()

        // Written in place of the default instance and resolved back to it on deserialization
        private object DefaultRandomHolder : Serializable {
            private fun readResolve(): Any = RandomSource

        }

        private fun writeReplace(): Any = DefaultRandomHolder

        override fun nextInt2(): Int {
            return defaultRandom.nextInt2()
        }
    }
}
