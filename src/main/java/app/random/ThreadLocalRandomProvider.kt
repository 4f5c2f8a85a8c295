/*
 * Returns the calling thread's ThreadLocalRandom on every read instead of holding one shared
 * instance.
 */
package app.random

import app.random2.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomProvider : PlatformRandom() {
    override val random: Random get() = ThreadLocalRandom.current()
}
