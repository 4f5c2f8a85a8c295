/*
 * Provides static sequence extension helpers that wrap a sequence as an Iterable, map its elements
 * lazily, or copy them into a collection. toList calls toMutableList, which calls toCollection, so
 * the source is walked once through its iterator.
 */
package sequences

open class SequenceConversions : SequenceBase() {

    companion object {
        @JvmStatic
        fun <T> Sequence<T>.asIterable(): Iterable<T> {
            return Iterable { this@asIterable.iterator() }
        }


        @JvmStatic
        fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
            return TransformingSequence(this, transform)
        }

        @JvmStatic
        fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
            for (item in this) {
                destination.add(item)
            }
            return destination
        }

        @JvmStatic
        fun <T> Sequence<T>.toList(): List<T> {
            // The filled ArrayList is copied, so callers get a read-only List, not the buffer.
            return toMutableList().toList()
        }


        @JvmStatic
        fun <T> Sequence<T>.toMutableList(): MutableList<T> {
            return toCollection(ArrayList<T>())
        }
    }



}
