// Stand-in for the lazy grid's item provider internals that the app's merged code reads.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.IntervalList
import androidx.compose.runtime.Composer

object LazyGridItemScopeImpl : LazyGridItemScope

class LazyGridInterval(val item: Function4<LazyGridItemScope, Int, Composer, Int, Unit>)

class LazyGridItemProviderImpl {
    val intervalContent = Content()

    class Content {
        val intervals = IntervalList<Any?>()
    }

    /**
     * The body is empty and composes nothing, unlike Compose's provider, which composes the item.
     */
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {}
}
