/*
 * Shows the query field of the search input with its bar buttons and the suggestion list below.
 * The stateful entry maps the two side effects to the back and open-search callbacks, collects
 * state and passes a remembered action handler to the stateless screen. The stateless screen wraps
 * each button's click in a function object built from an id and that handler.
 */
package flow.search.input

import androidx.compose.runtime.currentComposer
import flow.menu.`MenuScreenKt$menuItem$1`
import androidx.compose.runtime.remember
import flow.menu.MenuScreenHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import flow.designsystem.component.AppBarContainer
import flow.designsystem.component.Scaffold
import flow.designsystem.component.TextButton
import flow.models.search.Filter
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import flow.topic.`TopicScreenKt$TopicContent$1$1`

/** The search input of [viewModel]; back closes it, a submitted query opens its results. */
@Composable
fun SearchInputScreen(viewModel: SearchInputViewModel, back: () -> Unit, openSearch: (Filter) -> Unit) {
    viewModel.collectSideEffect { effect ->
        when (effect) {
            SearchInputSideEffect.Back -> back()
            is SearchInputSideEffect.OpenSearch -> openSearch(effect.filter)
        }
    }
    val state by viewModel.collectAsState()
    // The handler built from the view model and 14 is kept per view model instance and cast to the
    // action callback.
    SearchInputScreen(state, remember(viewModel) { MenuScreenHandler(viewModel, 14) } as (SearchInputAction) -> Unit)
}

/** The field with back, clear and submit in the bar, and the suggestions below it. */
@Composable
fun SearchInputScreen(state: SearchInputState, onAction: (SearchInputAction) -> Unit) {
    // The callback is cast to an untyped function so the click objects can take it.
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (Any?) -> Any?
    Scaffold(
        topBar = { appBarState ->
            AppBarContainer(appBarState = appBarState) {
                Row {
                    TextButton(text = stringResource(R.string.search_back), onClick = `TopicScreenKt$TopicContent$1$1`(8, action))
                    // Each edit sends the field's whole value back; the field shows it only after
                    // state returns it as searchInput.
                    BasicTextField(
                        value = state.searchInput,
                        onValueChange = { onAction(SearchInputAction.InputChanged(it)) },
                        modifier = Modifier.semantics(stringResource(R.string.search_input_hint)),
                    )
                    // The clear button exists only while there is text, so an empty field shows
                    // back, field and submit alone.
                    if (state.searchInput.text.isNotEmpty()) {
                        TextButton(text = stringResource(R.string.search_input_clear), onClick = `TopicScreenKt$TopicContent$1$1`(6, action))
                    }
                    TextButton(text = stringResource(R.string.search_title), onClick = `TopicScreenKt$TopicContent$1$1`(7, action))
                }
            }
        },
        content = { padding -> `MenuScreenKt$menuItem$1`(11, state, onAction).invoke(padding, currentComposer, 0) },
    )
}
