/*
 * Turns a tap on a row into a SearchAction for one search, with the action picked by classId.
 */
package flow.search

import flow.models.search.Search

class SearchActionLambda(
    val onAction: (SearchAction) -> Unit,
    val search: Search,
    val classId: Int,
) : Function0<Unit> {
  override fun invoke() {
        // Ids 0–2 serve pinned rows and 3–5 serve history rows: 0 and 3 open the search, 1 unpins,
        // 4 pins, and 2, 5 or any higher id deletes.
        when (classId) {
            0 -> onAction(SearchAction.SearchItemClick(search))
            1 -> onAction(SearchAction.UnpinItemClick(search))
            2 -> onAction(SearchAction.DeleteItemClick(search))
            3 -> onAction(SearchAction.SearchItemClick(search))
            4 -> onAction(SearchAction.PinItemClick(search))
            else -> onAction(SearchAction.DeleteItemClick(search))
        }
    }
}
