/*
 * Renders FavoritesViewModel's state: a loading text, an empty text, or a lazy list with one topic
 * row per favorite. A row click becomes FavoritesAction.TopicClick, passed to onAction. OpenTopic
 * side effects from the view model reach openTopic with the topic id.
 */
package flow.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.LazyList
import flow.designsystem.component.Text
import flow.models.topic.TopicModel
import flow.ui.component.TopicListItem

import me.melrovex.app.R

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The favorite topics; a click opens the topic through [openTopic]. [onAction] hands the screen's
 * actions to [viewModel].
 */
@Composable
fun FavoritesList(viewModel: FavoritesViewModel, openTopic: (String) -> Unit, onAction: (FavoritesAction) -> Unit) {
    val state by viewModel.collectAsState()
    // Only OpenTopic triggers navigation; any other side effect is ignored.
    viewModel.collectSideEffect { if (it is FavoritesSideEffect.OpenTopic) openTopic(it.id) }
    when (val favorites = state) {
        FavoritesState.Initial -> Text(text = stringResource(R.string.forum_loading))
        FavoritesState.Empty -> Text(text = stringResource(R.string.forum_favorites_empty))
        is FavoritesState.FavoritesList -> LazyList {
            // The state holds a List<Any?>, so each item is cast to TopicModel as its row
            // composes; an item of another type throws there.
            items(favorites.items.size) { index ->
                val topic = favorites.items[index] as TopicModel
                // dimVisited is false here, while the category page passes true for its topic
                // rows.
                TopicListItem(
                    topic = topic,
                    modifier = Modifier,
                    dimVisited = false,
                    onClick = { onAction(FavoritesAction.TopicClick(topic)) },
                )
            }
        }
    }
}
