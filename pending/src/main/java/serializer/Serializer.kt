package serializer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads values of type [T] from an input stream and writes them to an output stream.
 */
interface Serializer<T> {

    /**
     * The default value.
     */
    val defaultValue: T

    /**
     * Read an object of type T from the given InputStream.
     * @param input of data
     * @return result of type T
     * @throws CorruptionException if the data could not be read
     */
    @Throws(CorruptionException::class)
    suspend fun readFrom(input: InputStream): T

    /**
     * Write an object of type T to the given OutputStream.
     * @param value The new value to write.
     * @param output Used to write data.
     * @throws IOException if there was an issue writing the data.
     */
    @Throws(IOException::class)
    suspend fun writeTo(value: T, output: OutputStream?)

}
