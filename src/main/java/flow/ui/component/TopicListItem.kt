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
 * A topic row: its title, author and category; a click opens it, and the button beside it adds it to
 * or removes it from favorites. With [dimVisited] a visited topic is marked as such.
 */
@Composable
fun TopicListItem(
    topic: TopicModel,
    modifier: Modifier = Modifier,
    dimVisited: Boolean = true,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    Row(modifier = modifier) {
        Surface(onClick = onClick) {
            Column {
                Text(text = topic.topic.title)
                topic.topic.author?.let { Text(text = it.name) }
                topic.topic.category?.let { Text(text = it.name) }
                if (dimVisited && topic.isVisited) Text(text = stringResource(R.string.topic_visited))
            }
        }
        TextButton(
            text = stringResource(if (topic.isFavorite) R.string.topic_favorite_remove else R.string.topic_favorite_add),
            onClick = onFavoriteClick,
        )
    }
}
