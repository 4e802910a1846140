package flow.domain.model

/** What a paged list is asked to do. */
sealed interface PagingAction {
    /** Load page [page] afresh, dropping the pages loaded so far. */
    data class Refresh(val page: Int) : PagingAction

    /** Load the page after the last one loaded, if there is one. */
    data object Append : PagingAction

    /** Repeat the load that failed. */
    data object Retry : PagingAction
}
