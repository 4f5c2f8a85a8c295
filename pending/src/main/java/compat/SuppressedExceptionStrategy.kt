/*
 * Sends addSuppressed to the platform Throwable.addSuppressed when the Android SDK level, read by
 * reflection, is 19 or higher, and to the base strategy otherwise.
 */
package compat

import platform.BaseSuppressedExceptionStrategy

open class SuppressedExceptionStrategy : BaseSuppressedExceptionStrategy() {
    @Suppress("NewApi")
    override fun addSuppressed(cause: Throwable, suppressing: Throwable) {
        // API 19 (KitKat)
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(suppressing)
        } else {
            super.addSuppressed(cause, suppressing)
        }
    }

    object VersionHolder {
        @JvmField
        val SDK_INT: Int? = try {
            // Off Android the class lookup throws and yields null; takeIf then also turns a zero
            // or negative level into null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (ignored: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    fun isAtLeastSdk(sdkVersion: Int): Boolean {
        // An unknown level counts as new enough, so the native call is used.
        val sdkInt = VersionHolder.SDK_INT ?: return true

        return sdkInt >= sdkVersion
    }


}
