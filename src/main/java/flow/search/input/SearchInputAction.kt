/*
 * Events the search input screen raises; InputChanged carries the whole TextFieldValue, so the
 * cursor and selection travel with the text into state.
 */
package flow.search.input

import androidx.compose.ui.text.input.TextFieldValue
import flow.models.search.Suggest

sealed interface SearchInputAction {
    data object BackClick : SearchInputAction

    data object ClearInputClick : SearchInputAction

    data object SubmitClick : SearchInputAction

    data class InputChanged(val value: TextFieldValue) : SearchInputAction

    data class SuggestClick(val suggest: Suggest) : SearchInputAction

    data class SuggestEditClick(val suggest: Suggest) : SearchInputAction
}
