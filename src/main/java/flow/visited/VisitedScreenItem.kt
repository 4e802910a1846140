/*
 * Builds the row renderer for the visited-topics lazy list. The returned lambda looks up a topic
 * by index and draws it with locale-based spacing, turning clicks on the row or its favorite
 * control into visited actions.
 */
package flow.visited

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import flow.designsystem.theme.LocaleSpaces
import flow.models.topic.TopicModel
import flow.ui.component.TopicListItem

@Composable
internal fun VisitedScreenItem(items: List<TopicModel>, onAction: (VisitedAction) -> Unit): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    TopicListItem(
        topic = item,
        modifier = Modifier
            .padding(
                horizontal = LocaleSpaces.current.mediumLarge,
                vertical = LocaleSpaces.current.mediumSmall
            ),
        dimVisited = false,
        onClick = { onAction(VisitedAction.TopicClick(item)) },
        onFavoriteClick = { onAction(VisitedAction.FavoriteClick(item)) },
    )
}
