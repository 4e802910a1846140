// Stand-in for Compose's pager internals that the app's merged code reads, and the pager state.
package androidx.compose.foundation.pager

import androidx.compose.foundation.lazy.IntervalList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

interface PagerScope

object PagerScopeImpl : PagerScope

class PagerIntervalContent(val item: Function4<PagerScope, Int, Composer, Int, Unit>)

class PagerLazyLayoutItemProvider {
    val intervalContent = Content()

    class Content {
        val intervals = IntervalList<Any?>()
    }

    fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {}
}

/** The page a pager shows; every change shows another page. */
open class PagerState(currentPage: Int = 0, val pageCount: () -> Int = { 0 }) {
    var currentPage: Int by mutableStateOf(currentPage)

    suspend fun scrollToPage(page: Int) {
        currentPage = page
    }

    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState = remember { PagerState(initialPage, pageCount) }

