/*
 * The search screen's clicks. The item clicks carry the Search they act on: open, pin, unpin or
 * delete.
 */
package flow.search

import flow.models.search.Search

sealed interface SearchAction {
    data object LoginClick : SearchAction

    data object SearchActionClick : SearchAction

    data class SearchItemClick(val search: Search) : SearchAction

    data class PinItemClick(val search: Search) : SearchAction

    data class UnpinItemClick(val search: Search) : SearchAction

    data class DeleteItemClick(val search: Search) : SearchAction
}
