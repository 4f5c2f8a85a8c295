/*
 * Builds sequences over an existing iterator that can be iterated only once. constrainOnce returns
 * an already once-only sequence unchanged rather than wrapping it again.
 */
package sequences

open class SequenceFactory : SequenceBuilderBase() {
    companion object {
        @JvmStatic
        fun <T> sequence(iterator: Iterator<T>): Sequence<T> {
            return constrainOnce(Sequence { iterator })
        }


        @JvmStatic
        fun <T> constrainOnce(sequence: Sequence<T>): Sequence<T> {
            return if (sequence is ConstrainedOnceSequence<*>) sequence else ConstrainedOnceSequence<T>(sequence)
        }
    }


}
