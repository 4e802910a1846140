package flow.search

sealed interface SearchAction {
    object LoginClick : SearchAction

    object SearchActionClick : SearchAction
}
