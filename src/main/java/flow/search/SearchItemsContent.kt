/*
 * Composes one lazy list row by index and chooses the row type by classId: 0 draws a pinned
 * search, 1 a history search, and anything else a forum tree category row followed by a divider on
 * every row but the last. Search rows wire three SearchActionLambda callbacks to onAction, and
 * category rows wire two CategorySelectionItemLambda callbacks. swipeState is shared by every row
 * of the list and must be a SwipeState for search rows but a List for category rows.
 */
package flow.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import flow.designsystem.component.Divider
import flow.models.search.Search
import flow.search.result.categories.CategorySelectionItemLambda
import flow.search.result.domain.models.ForumTreeItem

@OptIn(ExperimentalFoundationApi::class)
class SearchItemsContent(
    val items: List<*>,
    val swipeState: Any?,
    val onAction: (Any?) -> Unit,
    val classId: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves a slot's bits empty, the composer is asked instead: scope gets 4
        // if it changed or 2 if not in bits 1–3, and index gets 32 or 16 in bits 4–6.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked bits equal 146, meaning scope 2, index 16 and bit 7 set, so
        // neither argument changed, and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (classId) {
            0 -> {
                // items must hold a Search at this index; any other type throws
                // ClassCastException.
                val search = items[index] as Search
                PinnedSearch(
                    with(scope) { Modifier.animateItemPlacement() },
                    search,
                    swipeState as SwipeState,
                    SearchActionLambda(onAction, search, 0),
                    SearchActionLambda(onAction, search, 1),
                    SearchActionLambda(onAction, search, 2),
                    composer,
                    64,
                )
            }
            1 -> {
                val search = items[index] as Search
                HistorySearch(
                    with(scope) { Modifier.animateItemPlacement() },
                    search,
                    swipeState as SwipeState,
                    SearchActionLambda(onAction, search, 3),
                    SearchActionLambda(onAction, search, 4),
                    SearchActionLambda(onAction, search, 5),
                    composer,
                    64,
                )
            }
            else -> {
                val item = items[index] as ForumTreeItem
                val itemFlags = (dirty and 0x70) or (dirty and 0xe)
                flow.search.result.domain.models.ForumTreeItem(
                    null,
                    item,
                    CategorySelectionItemLambda(onAction, item, 0),
                    CategorySelectionItemLambda(onAction, item, 1),
                    composer,
                    ((itemFlags shr 3 and 0x70) or (itemFlags and 0xe)) and 0x70,
                    1,
                )
                // For category items this holds the list that decides whether a divider follows
                if (index < (swipeState as List<*>).lastIndex) Divider(null, composer, 3)
            }
        }
    }
}
