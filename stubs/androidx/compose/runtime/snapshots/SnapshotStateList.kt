// Stand-in for Compose's SnapshotStateList: a list whose changes schedule another pass.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposer

/**
 * Not a StateObject and tracks no readers, unlike Compose's list, so any change schedules a pass
 * of every composition.
 */
class SnapshotStateList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) = items.add(index, element).also { Recomposer.invalidate() }

    override fun removeAt(index: Int): T = items.removeAt(index).also { Recomposer.invalidate() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { Recomposer.invalidate() }
}
