/*
 * Picks the RandomSource this factory creates by API level: a ThreadLocalRandomProvider on
 * UPSIDE_DOWN_CAKE or later, otherwise whatever BaseFactory.create gives. The level is read by
 * reflection on Build.VERSION, once, when SdkVersion is first used.
 */
package app.compat

import android.os.Build
import app.compat.base.BaseFactory
import app.random.ThreadLocalRandomProvider
import app.random2.RandomSource

open class VersionGatedFactory : BaseFactory() {

    override fun create(): RandomSource {
        return if (isAtLeastSdk(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            ThreadLocalRandomProvider()
        } else {
            super.create()
        }
    }

    private object SdkVersion {
        /** Returns the current API level when available, or `null` outside Android. */
        val sdkInt: Int? = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val field = versionClass.getField("SDK_INT")
            (field.get(null) as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }

    private fun isAtLeastSdk(level: Int): Boolean {
        // A level that cannot be read counts as new enough, so create then returns
        // ThreadLocalRandomProvider.
        val current = SdkVersion.sdkInt ?: return true
        return current >= level
    }
}
