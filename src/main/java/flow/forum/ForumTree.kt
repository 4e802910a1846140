/*
 * Renders ForumViewModel's state as a tree. It shows a loading text, an error text with a retry
 * button, or a lazy list with one clickable row per top-level group. Clicking a row sends
 * ExpandClick with that group. While the group's expanded flag is set, the caller's children
 * content is animated in under the row, and a click on a child sends CategoryClick. OpenCategory
 * side effects reach openCategory.
 */
package flow.forum

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import flow.designsystem.component.LazyList
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.forum.ForumCategory

import me.melrovex.app.R

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** A group's children, shown while it is expanded; a click on a child hands it to the callback. */
typealias ForumChildren = @Composable AnimatedVisibilityScope.(group: ForumCategory, onCategoryClick: (ForumCategory) -> Unit) -> Unit

/**
 * The forum tree: a row per group, which expands to show its [children]; opening a category calls
 * [openCategory] with its id. [onAction] hands the screen's actions to [viewModel].
 */
@Composable
fun ForumTree(
    viewModel: ForumViewModel,
    openCategory: (String) -> Unit,
    onAction: (ForumAction) -> Unit,
    children: ForumChildren,
) {
    val state by viewModel.collectAsState()
    viewModel.collectSideEffect { if (it is ForumSideEffect.OpenCategory) openCategory(it.id) }
    when (val forum = state) {
        ForumState.Loading -> Text(text = stringResource(R.string.forum_loading))
        is ForumState.Error -> {
            Text(text = stringResource(R.string.forum_error))
            // Retry sends RetryClick; the view model's load then sets Loading again before
            // refetching.
            TextButton(text = stringResource(R.string.forum_action_retry)) { onAction(ForumAction.RetryClick) }
        }
        is ForumState.Loaded -> LazyList {
            // Rows are keyed by group id, so ids must be distinct. The key lets a row and its
            // animation follow its group when the list changes.
            items(forum.forum.size, key = { forum.forum[it].item.id }) { index ->
                val group = forum.forum[index]
                // The whole Expandable is sent, but the view model matches it by id and flips the
                // current flag, so a stale copy still toggles the right group.
                Surface(onClick = { onAction(ForumAction.ExpandClick(group)) }) {
                    Text(text = group.item.name)
                }
                // Collapsing animates the children out rather than removing them at once.
                AnimatedVisibility(visible = group.expanded) {
                    children(group.item) { onAction(ForumAction.CategoryClick(it)) }
                }
            }
        }
    }
}
