/*
 * Adds the search history to a lazy list. invoke takes a LazyListScope, reads the suggestions from
 * the SearchInputState in first and sends clicks to the action callback in second. Rows are keyed
 * by each suggestion's value, so values must be distinct within the history, as lazy lists require
 * unique keys.
 */
package flow.topic

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.search.Suggest
import flow.search.input.SearchInputAction
import flow.search.input.SearchInputState
import kotlin.jvm.internal.Lambda
import me.melrovex.app.R

/**
 * Merged one-argument lambdas, picked by [classId]. 19 builds the search input's list: each
 * suggestion submits itself on a click, and its edit button puts it into the field.
 */
class `TopicScreenKt$TopicContent$1`(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The argument must be a LazyListScope, and first and second must hold the state and the
     * callback, or the casts throw ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        val state = first as SearchInputState
        @Suppress("UNCHECKED_CAST")
        val onAction = second as (SearchInputAction) -> Unit
        (argument as LazyListScope).items(state.searchHistory.size, key = { (state.searchHistory[it] as Suggest).value }) { index ->
            val suggest = state.searchHistory[index] as Suggest
            Row {
                Surface(onClick = { onAction(SearchInputAction.SuggestClick(suggest)) }) { Text(text = suggest.value) }
                TextButton(text = stringResource(R.string.search_input_edit)) { onAction(SearchInputAction.SuggestEditClick(suggest)) }
            }
        }
        // Unit is returned to fit the (Any?) -> Any? type.
        return Unit
    }
}
