/*
 * Draws the visited page from VisitedViewModel's state: a loading text, an empty text or a lazy
 * list of topics. Side effects go to handleVisitedSideEffect with the navigation callback, the
 * snackbar host and the error text, while row clicks leave through onAction.
 */
package flow.visited

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.LazyList
import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Text
import flow.models.topic.TopicModel

import me.melrovex.app.R

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The visited topics, latest first; a click opens the topic through [openTopic], and a failed
 * favorite toggle shows a snackbar. [onAction] hands the screen's actions to [viewModel].
 */
@Composable
fun VisitedList(viewModel: VisitedViewModel, openTopic: (String) -> Unit, onAction: (VisitedAction) -> Unit) {
    val state by viewModel.collectAsState()
    // The host and message are read during composition so the side-effect handler, which runs
    // outside it, can use them.
    val snackbarHost = SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState
    val favoriteToggleError = stringResource(R.string.visited_favorite_toggle_error)
    viewModel.collectSideEffect { handleVisitedSideEffect(it, openTopic, snackbarHost, favoriteToggleError) }
    when (val visited = state) {
        // Initial lasts until the view model reduces the first list.
        VisitedState.Initial -> Text(text = stringResource(R.string.forum_loading))
        VisitedState.Empty -> Text(text = stringResource(R.string.visited_empty))
        is VisitedState.VisitedList -> LazyList {
            // VisitedScreenItem builds each row from the list and onAction; the cast requires
            // every item to be a TopicModel.
            @Suppress("UNCHECKED_CAST")
            items(visited.items.size, itemContent = VisitedScreenItem(visited.items as List<TopicModel>, onAction))
        }
    }
}
