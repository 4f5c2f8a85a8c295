/*
 * Declares an empty abstract generic class with no members.
 */
package serializer

abstract class SerializerBase<T>
