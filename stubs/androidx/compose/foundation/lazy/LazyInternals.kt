// Stand-in for the lazy list's item provider internals that the app's merged code reads: its
// intervals of items (each with its start index and item content) and its item scope.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer

class IntervalList<T> {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)

    private val intervals = ArrayList<Interval<T>>()

    /**
     * No interval is ever added, so every get throws NoSuchElementException, unlike Compose's
     * list, which holds the intervals its content added.
     */
    operator fun get(index: Int): Interval<T> = intervals.first { index >= it.startIndex && index < it.startIndex + it.size }
}

class LazyListInterval(val item: Function4<LazyItemScope, Int, Composer, Int, Unit>)

class LazyListItemProviderImpl(val itemScope: LazyItemScope) {
    val intervalContent = Content()

    class Content {
        val intervals = IntervalList<Any?>()
    }

    fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {}
}
