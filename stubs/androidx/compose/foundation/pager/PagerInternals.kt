// Stand-in for Compose's pager internals that the app's merged code reads: the page scope object
// and the item provider's intervals.
package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.IntervalList
import androidx.compose.runtime.Composer

object PagerScopeImpl : PagerScope

class PagerIntervalContent(val item: Function4<PagerScope, Int, Composer, Int, Unit>)

class PagerLazyLayoutItemProvider {
    val intervalContent = Content()

    class Content {
        val intervals = IntervalList<Any?>()
    }

    /**
     * The body is empty and composes no page, unlike Compose's provider.
     */
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {}
}
