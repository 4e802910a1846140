// Stand-in for okio's BufferedSource: reads bytes and little-endian ints of a zip's extra field.
package okio

interface BufferedSource {
    fun readByte(): Byte

    fun readIntLe(): Int
}
