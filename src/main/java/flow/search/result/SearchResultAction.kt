package flow.search.result

sealed interface SearchResultAction {
    object BackClick : SearchResultAction

    object SearchClick : SearchResultAction

    object ExpandAppBarClick : SearchResultAction

    object ListBottomReached : SearchResultAction

    object RetryClick : SearchResultAction
}
