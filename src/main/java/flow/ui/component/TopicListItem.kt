/*
 * Draws one topic row for lists of topics: a clickable column with the topic's text and flags, and
 * an optional favourite button beside it. The caller supplies both callbacks, so the row holds no
 * state.
 */
package flow.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.topic.TopicModel
import me.melrovex.app.R

/**
 * A topic row: its title, author and category; a click opens it, and the button beside it (where
 * there is an [onFavoriteClick]) adds it to or removes it from favorites. A new or updated topic is
 * marked as such, and with [dimVisited] a visited one.
 */
@Composable
fun TopicListItem(
    topic: TopicModel,
    modifier: Modifier = Modifier,
    dimVisited: Boolean = true,
    onClick: () -> Unit,
    onFavoriteClick: (() -> Unit)? = null,
) {
    Row(modifier = modifier) {
        // Only the column is clickable, so pressing the favourite button does not also open the
        // topic.
        Surface(onClick = onClick) {
            Column {
                Text(text = topic.topic.title)
                // The author and category lines are left out when absent.
                topic.topic.author?.let { Text(text = it.name) }
                topic.topic.category?.let { Text(text = it.name) }
                // Visited is marked only with dimVisited; a list that passes false shows visited
                // topics like any other.
                if (dimVisited && topic.isVisited) Text(text = stringResource(R.string.topic_visited))
                // New and updated are checked separately, so a topic may show both marks.
                if (topic.isNew) Text(text = stringResource(R.string.topic_new))
                if (topic.hasUpdate) Text(text = stringResource(R.string.topic_updated))
            }
        }
        // Without onFavoriteClick no button is drawn; with one, its label follows isFavorite.
        if (onFavoriteClick != null) TextButton(
            text = stringResource(if (topic.isFavorite) R.string.topic_favorite_remove else R.string.topic_favorite_add),
            onClick = onFavoriteClick,
        )
    }
}
