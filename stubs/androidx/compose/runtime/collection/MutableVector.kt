// Stand-in for the Compose runtime's growable array.
package androidx.compose.runtime.collection

class MutableVector<T>(content: Array<T?>) {
    private val items = ArrayList<T>().apply { content.forEach { if (it != null) add(it) } }
    val size: Int get() = items.size

    fun add(element: T): Boolean = items.add(element)

    fun removeAt(index: Int): T = items.removeAt(index)
}
