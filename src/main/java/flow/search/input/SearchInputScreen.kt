package flow.search.input

import androidx.compose.runtime.currentComposer
import flow.menu.`MenuScreenKt$menuItem$1`
import androidx.compose.runtime.remember
import flow.menu.MenuScreenHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import flow.designsystem.component.AppBarContainer
import flow.designsystem.component.Scaffold
import flow.designsystem.component.TextButton
import flow.models.search.Filter
import me.melrovex.app.R

/** The search input of [viewModel]; back closes it, a submitted query opens its results. */
@Composable
fun SearchInputScreen(viewModel: SearchInputViewModel, back: () -> Unit, openSearch: (Filter) -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.collect { effect ->
            when (effect) {
                SearchInputSideEffect.Back -> back()
                is SearchInputSideEffect.OpenSearch -> openSearch(effect.filter)
            }
        }
    }
    val state by viewModel.container.stateFlow.collectAsState()
    SearchInputScreen(state, remember(viewModel) { MenuScreenHandler(viewModel, 14) } as (SearchInputAction) -> Unit)
}

/** The field with back, clear and submit in the bar, and the suggestions below it. */
@Composable
fun SearchInputScreen(state: SearchInputState, onAction: (SearchInputAction) -> Unit) {
    Scaffold(
        topBar = { appBarState ->
            AppBarContainer(appBarState = appBarState) {
                Row {
                    TextButton(text = stringResource(R.string.search_back)) { onAction(SearchInputAction.BackClick) }
                    BasicTextField(
                        value = state.searchInput,
                        onValueChange = { onAction(SearchInputAction.InputChanged(it)) },
                        modifier = Modifier.semantics(stringResource(R.string.search_input_hint)),
                    )
                    if (state.searchInput.text.isNotEmpty()) {
                        TextButton(text = stringResource(R.string.search_input_clear)) { onAction(SearchInputAction.ClearInputClick) }
                    }
                    TextButton(text = stringResource(R.string.search_title)) { onAction(SearchInputAction.SubmitClick) }
                }
            }
        },
        content = { padding -> `MenuScreenKt$menuItem$1`(11, state, onAction).invoke(padding, currentComposer, 0) },
    )
}
