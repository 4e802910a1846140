/*
 * Holds the text typed into the search input and the suggestions matching it. The filter restored
 * from saved state seeds both the field and a query flow. Every edit updates the state and that
 * flow, and the container swaps its suggestion source to follow the query. Submitting trims the
 * text, tries to store it and posts the filter with it.
 */
package flow.search.input

import androidx.appcompat.widget.`Toolbar$1`
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import flow.models.search.Suggest
import flow.search.result.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.jsoup.nodes.`Element$1`
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

private typealias SearchInputIntent = suspend SimpleSyntax<SearchInputState, SearchInputSideEffect>.() -> Unit

/** The query being typed, with the past queries that hold it; a submitted query opens its results. */
class SearchInputViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observeSuggests: `Toolbar$1`,
    private val addSuggest: `Element$1`,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<SearchInputState, SearchInputSideEffect> {
    private val logger by loggerFactory
    private val filter = savedStateHandle.filter()
    /**
     * A filter without a query starts the field and the flow with an empty string.
     */
    private val query = MutableStateFlow(filter.query.orEmpty())

    override val container = container<SearchInputState, SearchInputSideEffect>(SearchInputState(TextFieldValue(query.value))) {
        // flatMapLatest drops the suggestion source of the previous text as soon as the query
        // changes.
        @Suppress("UNCHECKED_CAST")
        query.flatMapLatest { observeSuggests(it) as Flow<List<Suggest>> }.collect { suggests ->
            reduce { state.copy(searchHistory = suggests) }
        }
    }

    fun onBackClick(): SearchInputIntent = { postSideEffect(SearchInputSideEffect.Back) }

    /**
     * MutableStateFlow ignores an equal value, so moving only the cursor does not restart the
     * suggestion source; a selected suggestion comes through here as TextFieldValue(text), whose
     * cursor sits at the start.
     */
    fun onInputChanged(value: TextFieldValue): SearchInputIntent = {
        reduce { state.copy(searchInput = value) }
        query.value = value.text
    }

    /** Puts the suggestion into the field, to be edited. */
    fun onSuggestSelected(suggest: Suggest): SearchInputIntent = onInputChanged(TextFieldValue(suggest.value))

    /**
     * Reads the field's text from the current state and runs the text overload within the same
     * syntax. A failed store is only logged, so navigation still happens. Example: "  cats "
     * stores and opens "cats", while "   " stores nothing and opens the filter with a null query.
     */
    fun onSubmit(): SearchInputIntent = { onSubmit(state.searchInput.text)(this) }

    /** Stores a query that isn't blank and opens the results of the filter with it. */
    fun onSubmit(value: String): SearchInputIntent = {
        val text = value.trim()
        logger.d { "submit $text" }
        if (text.isNotEmpty()) runCatching { addSuggest(text) }.onFailure { logger.d { "suggest not stored: $it" } }
        postSideEffect(SearchInputSideEffect.OpenSearch(filter.copy(query = text.ifEmpty { null })))
    }
}
