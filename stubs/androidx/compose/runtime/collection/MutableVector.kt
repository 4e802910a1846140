// Stand-in for the Compose runtime's growable array: [content] holds the elements (and may be
// longer than [size]).
package androidx.compose.runtime.collection

/**
 * Nulls in the given array are dropped, and content is a fresh copy of exactly size items. Writes
 * to content therefore never reach the vector, unlike Compose's backing array.
 */
class MutableVector<T>(content: Array<T?> = arrayOfNulls<Any?>(0) as Array<T?>) {
    private val items = ArrayList<T>().apply { content.forEach { if (it != null) add(it) } }
    val size: Int get() = items.size
    val content: Array<Any?> get() = items.toTypedArray()

    fun add(element: T): Boolean = items.add(element)

    fun removeAt(index: Int): T = items.removeAt(index)
}
