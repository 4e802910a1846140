/*
 * Shows the category tree for choosing a search's categories, in three chained overloads. The
 * first finds the view model through the hosting activity. The second connects it to the caller:
 * it pushes selectedCategories in, forwards OnSelect and OnRemove effects to onSelect and
 * onRemove, collects the state and builds the action handler. The third draws the state as tree
 * rows, an error with a retry button, or a loading text. Row clicks travel through the handler to
 * the view model, and changes to the chosen categories come back to the caller only through those
 * effects.
 */
package flow.search.result.categories

import flow.menu.MenuScreenHandler
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.request.RequestService
import flow.designsystem.component.LazyList
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.forum.Category
import flow.search.SearchItemsContent
import flow.search.result.domain.models.ForumTreeItem
import me.melrovex.app.R
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import flow.topic.`TopicScreenKt$TopicContent$1$1`

/** The category tree with the screen's activity's view model. */
@Composable
fun CategorySelectionScreen(selectedCategories: List<Category>?, onSelect: (List<Category>) -> Unit, onRemove: (List<Category>) -> Unit) {
    // The cast throws ClassCastException when the composition's context is not a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // remember looks the view model up once, through RequestService with the activity and its
    // default factory, and keeps it across recompositions.
    val viewModel = remember { RequestService(activity, activity.defaultViewModelProviderFactory).get(CategorySelectionViewModel::class.java) }
    CategorySelectionScreen(viewModel, selectedCategories, onSelect, onRemove)
}

/** The category tree of [viewModel], [selectedCategories] shown selected; choices go to [onSelect] and [onRemove]. */
@Composable
fun CategorySelectionScreen(
    viewModel: CategorySelectionViewModel,
    selectedCategories: List<Category>?,
    onSelect: (List<Category>) -> Unit,
    onRemove: (List<Category>) -> Unit,
) {
    // Runs on first composition and again whenever an unequal list arrives. Each run replaces the
    // view model's whole selection with this list and reloads the tree.
    LaunchedEffect(selectedCategories) { viewModel.intent(viewModel.onSelectedCategories(selectedCategories)) }
    // Both effects carry the categories of one clicked group or category; the casts are unchecked.
    viewModel.collectSideEffect { effect ->
        @Suppress("UNCHECKED_CAST")
        when (effect) {
            is `CategorySelectionSideEffect$OnSelect` -> onSelect(effect.items as List<Category>)
            is `CategorySelectionSideEffect$OnRemove` -> onRemove(effect.items as List<Category>)
        }
    }
    // Recomposes whenever the view model publishes a new state.
    val state by viewModel.collectAsState()
    // The handler is remembered per view model, so recompositions reuse one instance instead of
    // creating a new one.
    CategorySelectionScreen(state, remember(viewModel) { MenuScreenHandler(viewModel, 16) } as (CategorySelectionAction) -> Unit)
}

/** The tree's rows, each followed by a divider but the last; a failed load offers a retry. */
@Composable
fun CategorySelectionScreen(state: CategorySelectionState, onAction: (CategorySelectionAction) -> Unit) {
    // Any state that is neither Success nor Error, Loading among them, shows the loading text.
    when (state) {
        is `CategorySelectionState$Success` -> {
            val items = state.items
            LazyList {
                // Row content is built once for the whole list, from the items passed twice, the
                // action handler and 2; each row is then drawn by index.
                @Suppress("UNCHECKED_CAST")
                val rows = SearchItemsContent(items, items, onAction as (Any?) -> Unit, 2)
                // Rows are keyed by the tree item's id; the cast assumes every entry is a
                // ForumTreeItem.
                items(items.size, key = { (items[it] as ForumTreeItem).id }) { index -> rows(this, index, currentComposer, 0) }
            }
        }
        is `CategorySelectionState$Error` -> Column {
            Text(text = stringResource(R.string.search_categories_error))
            // The retry click is built from `TopicScreenKt$TopicContent$1$1` with 16 and the
            // action handler.
            @Suppress("UNCHECKED_CAST")
            TextButton(text = stringResource(R.string.search_retry), onClick = `TopicScreenKt$TopicContent$1$1`(16, onAction as (Any?) -> Any?))
        }
        else -> Text(text = stringResource(R.string.search_loading))
    }
}
