/*
 * Adapts a java.util.Random, supplied by each subclass, to RandomSource by delegating nextInt2 to
 * it.
 */
package app.random2

import java.util.Random

internal abstract class PlatformRandom : RandomSource() {

    abstract val random: Random

    override fun nextInt2(): Int {
        return random.nextInt()
    }

}
