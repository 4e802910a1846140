package flow.search.input

import androidx.compose.ui.text.input.TextFieldValue

/** The query being typed and the past queries that hold it (Suggests). */
data class SearchInputState(
    val searchInput: TextFieldValue = TextFieldValue(),
    val searchHistory: List<Any?> = emptyList(),
)
