/*
 * Holds every argument of a pinned or history search row so the row can be composed again with the
 * same modifier, search, swipe state and three click callbacks.
 */
package flow.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import flow.models.search.Search

class PinnedSearchHostLambda(
    val modifier: Modifier,
    val search: Search,
    val swipeState: SwipeState,
    val onClick: () -> Unit,
    val onUnpinClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val changed: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
        // classId 0 calls PinnedSearch and any other value calls HistorySearch; both get identical
        // arguments and the stored changed mask with bit 0 set, while the flags argument is
        // unused.
        when (classId) {
            0 -> PinnedSearch(
                modifier,
                search,
                swipeState,
                onClick,
                onUnpinClick,
                onDeleteClick,
                composer,
                updateChangedFlags(changed or 0x1),
            )
            else -> HistorySearch(
                modifier,
                search,
                swipeState,
                onClick,
                onUnpinClick,
                onDeleteClick,
                composer,
                updateChangedFlags(changed or 0x1),
            )
        }
    }
}
