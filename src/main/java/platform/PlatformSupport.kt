package platform

import app.compat.VersionGatedFactory
import app.compat.base.BaseFactory
import app.random2.RandomSource

/**
 * The platform choices made once per process; defaultRandom gives the source that
 * RandomSource.Default delegates to.
 */
class PlatformSupport(private val factory: BaseFactory) {

    fun defaultRandom(): RandomSource = factory.create()

    companion object {
        @JvmField
        val instance = PlatformSupport(VersionGatedFactory())
    }
}
