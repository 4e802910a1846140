/*
 * Draws the search results. The stateful entry routes side effects to navigation callbacks or a
 * snackbar, and hands state and a remembered action handler to the stateless screen. The app bar
 * shows back, the query and an expand toggle. While expanded, it also shows a filter bar whose
 * dropdowns, author dialog and category picker each turn a choice into one Set action on the
 * current filter. The body picks among an error with retry, an empty notice, the topic list or
 * loading text, from the refresh state and the content.
 */
package flow.search.result

import androidx.compose.runtime.mutableIntStateOf
import flow.designsystem.component.ExpandState
import flow.menu.SelectionItemContent
import flow.menu.`MenuScreenKt$menuItem$1`
import flow.menu.MenuScreenHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import flow.designsystem.component.AppBarContainer
import flow.designsystem.component.Icon
import flow.designsystem.component.LazyList
import flow.designsystem.component.Scaffold
import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.designsystem.component.showSnackbar
import flow.designsystem.drawables.FlowIcons
import flow.designsystem.theme.LocalColors
import flow.domain.model.LoadState
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.topic.Author
import flow.search.result.categories.CategorySelectionScreen
import flow.search.result.filter.AuthorResetAction
import flow.search.result.filter.AuthorSubmitAction
import flow.topic.`TopicScreenKt$TopicContent$1$1`
import flow.ui.component.TopicListItem
import flow.ui.component.VisibilityState
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The results of [viewModel]'s filter; its side effects go back, open the search input or a topic, or show an error. */
@Composable
fun SearchResultScreen(
    viewModel: SearchResultViewModel,
    back: () -> Unit,
    openSearchInput: (Filter) -> Unit,
    openTopic: (String) -> Unit,
) {
    val snackbarHost = SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState
    // Resolved during composition because the side-effect callback below is not composable and
    // cannot read resources itself.
    val favoriteToggleError = stringResource(R.string.visited_favorite_toggle_error)
    viewModel.collectSideEffect { effect ->
        when (effect) {
            SearchResultSideEffect.Back -> back()
            is SearchResultSideEffect.OpenSearchInput -> openSearchInput(effect.filter)
            is SearchResultSideEffect.OpenTopic -> openTopic(effect.id)
            SearchResultSideEffect.ShowFavoriteToggleError -> snackbarHost.showSnackbar(favoriteToggleError)
        }
    }
    val state by viewModel.collectAsState()
    // Kept per view model instance and cast to the typed action callback.
    SearchResultScreen(state, remember(viewModel) { MenuScreenHandler(viewModel, 15) } as (SearchResultAction) -> Unit)
}

/**
 * The query with the app bar's toggle, the filter bar while the bar is expanded, and the topics found;
 * the list's end loads the next page.
 */
@Composable
fun SearchResultScreen(state: SearchPageState, onAction: (SearchResultAction) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (Any?) -> Any?
    Scaffold(
        topBar = { appBarState ->
            AppBarContainer(appBarState = appBarState) {
                Row {
                    TextButton(text = stringResource(R.string.search_back), onClick = `TopicScreenKt$TopicContent$1$1`(9, action))
                    SearchTextItem(state.filter, onClick = `TopicScreenKt$TopicContent$1$1`(10, action))
                    Surface(onClick = `TopicScreenKt$TopicContent$1$1`(11, action)) {
                        // Expanded shows the collapse label and collapsed shows the expand label,
                        // for the same icon.
                        val toggle = if (state.appBarExpanded) R.string.search_collapse else R.string.designsystem_action_expand
                        Icon(FlowIcons.DropDownExpand, stringResource(toggle), LocalColors.current.onSurface)
                    }
                }
                // FilterBar exists only while expanded, so collapsing forgets its remembered
                // picker, dialog and dropdown state, and reopening starts with all of them closed.
                key(state.appBarExpanded) { if (state.appBarExpanded) FilterBar(state.filter, onAction) }
            }
        },
        content = { padding ->
            val refresh = state.loadStates.refresh
            when {
                // The error check comes first, so a failed refresh replaces the list even when
                // topics from earlier pages exist; Initial content without a refresh error falls
                // through to the loading text.
                refresh is LoadState.Error -> Column {
                    Text(text = stringResource(R.string.search_results_error))
                    TextButton(text = stringResource(R.string.search_retry), onClick = `TopicScreenKt$TopicContent$1$1`(13, action))
                }
                state.searchContent is SearchResultContent.Empty -> Text(text = stringResource(R.string.search_results_empty))
                state.searchContent is SearchResultContent.Content -> {
                    val topics = state.searchContent.topics
                    // Only the list takes the scaffold padding; the error, empty and loading texts
                    // are drawn without it.
                    LazyList(
                        modifier = Modifier.padding(padding),
                        onLastItemVisible = `TopicScreenKt$TopicContent$1$1`(12, action),
                    ) {
                        // Each row is keyed by its topic's id so rows keep their identity when
                        // more pages are appended.
                        items(topics.size, key = { topics[it].topic.id }) { index ->
                            val topic = topics[index]
                            TopicListItem(
                                topic = topic,
                                onClick = { onAction(SearchResultAction.TopicClick(topic)) },
                                onFavoriteClick = { onAction(SearchResultAction.FavoriteClick(topic)) },
                            )
                        }
                    }
                }
                else -> Text(text = stringResource(R.string.search_loading))
            }
        },
    )
}

/** The filter's query (or that any title goes); a click opens the search input with it. */
@Composable
fun SearchTextItem(filter: Filter, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(modifier = modifier, onClick = onClick) {
        // A filter without a query shows the any-query text.
        Text(text = filter.query ?: stringResource(R.string.search_any_query))
    }
}

@Composable
private fun FilterBar(filter: Filter, onAction: (SearchResultAction) -> Unit) {
    val categoriesShown = remember { VisibilityState(false) }
    // The category choices add to or take from the filter as it is when they come.
    val latest = remember { arrayOf(filter) }
    // The array is written on every composition without being state, so no recomposition follows,
    // yet callbacks created earlier read the newest filter through it.
    latest[0] = filter
    Row {
        FilterDropdown(Sort.entries, filter.sort) { onAction(SearchResultAction.SetSort(it)) }
        FilterDropdown(Order.entries, filter.order) { onAction(SearchResultAction.SetOrder(it)) }
        FilterDropdown(Period.entries, filter.period) { onAction(SearchResultAction.SetPeriod(it)) }
        // A returned name becomes an Author with a null first field and 1; a null name sends
        // SetAuthor(null), clearing the author.
        AuthorFilter(filter.author) { onAction(SearchResultAction.SetAuthor(it?.let { name -> Author(null, name, 1) })) }
        `MenuScreenKt$menuItem$1`(13, categoriesShown, filter.categories).invoke(this, currentComposer, 0)
    }
    // The picker is composed only while its visibility is on, so its own remembered state starts
    // afresh each time it opens.
    if (categoriesShown.visible) {
        // Selection appends and then dedupes in order, so choosing A again while [A, B] is set
        // leaves [A, B]. Removing every chosen category leaves an empty list, which is sent as
        // null, the same as before any choice.
        CategorySelectionScreen(
            selectedCategories = filter.categories,
            onSelect = { onAction(SearchResultAction.SetCategories((latest[0].categories.orEmpty() + it).distinct())) },
            onRemove = { removed -> onAction(SearchResultAction.SetCategories((latest[0].categories.orEmpty() - removed.toSet()).ifEmpty { null })) },
        )
    }
}

/** A filter-bar item: [content] in a clickable row. */
@Composable
fun RowScope.FilterBarItemContent(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Surface(modifier = modifier, onClick = onClick) {
        Row(content = content)
    }
}

/** A filter-bar item showing [selected]; a click opens a dropdown of [items]. */
@Composable
private fun <T> RowScope.FilterDropdown(items: List<T>, selected: T, onSelect: (T) -> Unit) {
    // The width starts at 0 and the dropdown closed; both live as long as this item stays
    // composed.
    val width = remember { mutableIntStateOf(0) }
    val expandState = remember { ExpandState(false) }
    // Labels are each item's toString; the other two arguments are ignored.
    val labelMapper: (Any?, Any?, Any?) -> String = { value, _, _ -> value.toString() }
    SelectionItemContent(width, expandState, labelMapper, selected, 0, items, onSelect).invoke(this, currentComposer, 0)
}

/** The author chip; a click opens a dialog to type the author, apply or reset. */
@Composable
private fun RowScope.AuthorFilter(author: Author?, onSubmit: (String?) -> Unit) {
    // Each chip has its own dialog visibility, closed at first.
    val dialog = remember { VisibilityState(false) }
    `MenuScreenKt$menuItem$1`(12, dialog, author).invoke(this, currentComposer, 0)
    // Dismissing only hides the dialog; onSubmit goes straight to the filter bar's callback.
    AuthorDialog(dialog, author, { dialog.visible = false }, onSubmit)
}

/** While [visibility] says so, a dialog to type the author, apply or reset; both close it. */
@Composable
fun AuthorDialog(visibility: VisibilityState, author: Author?, onDismissRequest: () -> Unit, onSubmit: (String?) -> Unit) {
    // The text state is remembered inside the key group, so each opening starts from the current
    // author's name, and text typed but not applied is lost on close.
    key(visibility.visible) {
        if (visibility.visible) {
            // A null author starts the field empty.
            val textValue = remember { mutableStateOf(author?.name.orEmpty()) }
            Column {
                BasicTextField(
                    value = TextFieldValue(textValue.value),
                    onValueChange = { textValue.value = it.text },
                    modifier = Modifier.semantics(stringResource(R.string.search_filter_author)),
                )
                TextButton(text = stringResource(R.string.designsystem_action_apply), onClick = AuthorSubmitAction(textValue, onSubmit, onDismissRequest))
                TextButton(text = stringResource(R.string.designsystem_action_reset), onClick = AuthorResetAction(onDismissRequest, onSubmit))
            }
        }
    }
}
