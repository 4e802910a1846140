package flow.search.input

sealed interface SearchInputAction {
    object BackClick : SearchInputAction

    object ClearInputClick : SearchInputAction

    object SubmitClick : SearchInputAction
}
