package flow.domain.model

/** What a paged list shows: the items of the pages loaded so far, the last page loaded and the page count. */
data class PagingData<T>(val items: List<T>, val page: Int, val totalPages: Int, val loadStates: LoadStates)
