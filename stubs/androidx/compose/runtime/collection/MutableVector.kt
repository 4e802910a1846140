// Stand-in for the Compose runtime's MutableVector: a growable array whose [content] may be
// longer than [size].
package androidx.compose.runtime.collection

class MutableVector<T> {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }
}
