package flow.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.topic.TopicModel

import me.melrovex.app.R

/** A topic row: its title and author, which opens it, and a button that adds it to or removes it from favorites. */
@Composable
fun TopicListItem(
    topic: TopicModel,
    modifier: Modifier = Modifier,
    dimVisited: Boolean = true,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    Surface(modifier = modifier, onClick = onClick) {
        Column {
            Text(text = topic.topic.title)
            topic.topic.author?.let { Text(text = it.name) }
        }
    }
    TextButton(
        text = stringResource(if (topic.isFavorite) R.string.topic_action_unfavorite else R.string.topic_action_favorite),
        onClick = onFavoriteClick,
    )
}
