/*
 * Draws a category page from CategoryViewModel's state and routes its side effects to back,
 * openCategory and openTopic. CategoryScreen stacks an app bar row above CategoryScreenList. The
 * row holds back and, once the category is known, its name and a bookmark toggle. The list picks
 * its content by the refresh load state: a loading text, an error with retry, or the
 * sub-categories and topics plus a trailing append status. A page bar follows when there is more
 * than one page.
 */
package flow.forum.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.LazyList
import flow.designsystem.component.Pagination
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.domain.model.LoadState
import flow.menu.MenuScreenHandler
import flow.ui.component.TopicListItem

import me.melrovex.app.R

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * A category page: an app bar with back and the bookmark toggle, the sub-categories and the topics
 * page by page. [back], [openCategory] and [openTopic] leave the page.
 */
@Composable
fun CategoryScreen(
    viewModel: CategoryViewModel,
    back: () -> Unit,
    openCategory: (String) -> Unit,
    openTopic: (String) -> Unit,
) {
    val state by viewModel.collectAsState()
    // The when covers every CategorySideEffect, so a new subtype needs a branch here.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            CategorySideEffect.Back -> back()
            is CategorySideEffect.OpenCategory -> openCategory(effect.id)
            is CategorySideEffect.OpenTopic -> openTopic(effect.id)
        }
    }
    // The app bar and the list each hand their actions to the view model through a MenuScreenHandler of their own.
    @Suppress("UNCHECKED_CAST")
    val onAction = remember(viewModel) { MenuScreenHandler(viewModel, 8) } as (CategoryAction) -> Unit
    Column {
        Row {
            TextButton(text = stringResource(R.string.forum_action_back)) { onAction(CategoryAction.BackClick) }
            // Name and bookmark button wait for the first category model; until then the row holds
            // only back.
            state.categoryModel?.let { model ->
                Text(text = model.category.name)
                // isBookmark true shows the unbookmark label. A click only calls the toggle, so
                // the label changes when the observed category emits a new model.
                TextButton(
                    text = stringResource(if (model.isBookmark) R.string.forum_action_unbookmark else R.string.forum_action_bookmark),
                ) { onAction(CategoryAction.BookmarkClick) }
            }
        }
        // remember(viewModel) keeps one handler across recompositions and builds a new one only
        // for a new view model.
        @Suppress("UNCHECKED_CAST")
        CategoryScreenList(Modifier, state, remember(viewModel) { MenuScreenHandler(viewModel, 9) } as (CategoryAction) -> Unit)
    }
}

/** The page's sub-categories, its topics, the state of their loads and the page bar. */
@Composable
internal fun CategoryScreenList(modifier: Modifier, state: CategoryPageState, onAction: (CategoryAction) -> Unit) {
    // A refresh in progress replaces the whole list with the loading text, including after a page
    // click.
    when (state.loadStates.refresh) {
        LoadState.Loading -> Text(text = stringResource(R.string.forum_loading))
        is LoadState.Error -> LoadError(onAction)
        is LoadState.NotLoading -> Column(modifier = modifier) {
            // ListBottomReached becomes PagingAction.Append in perform. The last item is the
            // append-status row below the topics.
            LazyList(onLastItemVisible = { onAction(CategoryAction.ListBottomReached) }) {
                // Sub-category rows come first and have no keys.
                items(state.categories.size) { index ->
                    val category = state.categories[index]
                    Surface(onClick = { onAction(CategoryAction.CategoryClick(category)) }) {
                        Text(text = category.category.name)
                    }
                }
                // Topic rows are keyed by topic id, so ids must be distinct among the loaded
                // topics.
                items(state.topics.size, key = { state.topics[it].topic.id }) { index ->
                    val topic = state.topics[index]
                    TopicListItem(
                        topic = topic,
                        modifier = Modifier,
                        dimVisited = true,
                        onClick = { onAction(CategoryAction.TopicClick(topic)) },
                        onFavoriteClick = { onAction(CategoryAction.FavoriteClick(topic)) },
                    )
                }
                // One trailing row shows the append state: the loading text, an error with retry,
                // or nothing.
                item {
                    when (state.loadStates.append) {
                        LoadState.Loading -> Text(text = stringResource(R.string.forum_loading))
                        is LoadState.Error -> LoadError(onAction)
                        is LoadState.NotLoading -> Unit
                    }
                }
            }
            // With the default totalPages of 1 there is no page bar; with 5 pages the bar shows
            // the current page of 5.
            if (state.totalPages > 1) {
                Pagination(state.page, state.totalPages) { onAction(CategoryAction.PageClick(it)) }
            }
        }
    }
}

/**
 * Refresh and append failures share this view, so both send the same RetryClick.
 */
@Composable
private fun LoadError(onAction: (CategoryAction) -> Unit) {
    Text(text = stringResource(R.string.forum_error))
    TextButton(text = stringResource(R.string.forum_action_retry)) { onAction(CategoryAction.RetryClick) }
}
