// Stand-in for Compose's pager: the state holds the current page (kept when its place leaves the
// composition, as rememberSaveable keeps it); nothing swipes or animates.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

interface PagerScope

class PagerState(initialPage: Int, private val pageCount: () -> Int) {
    private val page = mutableStateOf(initialPage)

    val currentPage: Int get() = page.value

    suspend fun scrollToPage(page: Int) {
        this.page.value = page.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
    }

    /**
     * Jumps as scrollToPage does, with no animation, where Compose animates between pages.
     */
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState =
    rememberSaveable(Saver({ it.currentPage }, { PagerState(it, pageCount) })) { PagerState(initialPage, pageCount) }
