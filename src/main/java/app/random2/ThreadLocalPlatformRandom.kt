/*
 * Supplies PlatformRandom with a Random created on each thread's first access and reused on that
 * thread afterwards.
 */
package app.random2

import java.util.Random

internal class ThreadLocalPlatformRandom : PlatformRandom() {
    // One Random instance per thread
    private val randomStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
    override val random: Random
        get() = randomStorage.get()

}
