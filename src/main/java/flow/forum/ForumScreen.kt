/*
 * Wires ForumTree to its view model. Actions go to a MenuScreenHandler built from the view model
 * and 6. Each expanded group's children are drawn by `MenuScreenKt$menuItem$1` built with 8.
 */
package flow.forum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import flow.menu.MenuScreenHandler
import flow.menu.`MenuScreenKt$menuItem$1`

/** The forum tree screen; opening a category calls [openCategory] with its id. */
@Composable
fun ForumScreen(viewModel: ForumViewModel, openCategory: (String) -> Unit) {
    // The children lambda runs in AnimatedVisibilityScope; that scope and the current composer are
    // passed on explicitly.
    @Suppress("UNCHECKED_CAST")
    ForumTree(viewModel, openCategory, MenuScreenHandler(viewModel, 6) as (ForumAction) -> Unit) { group, onCategoryClick ->
        `MenuScreenKt$menuItem$1`(8, group, onCategoryClick).invoke(this, currentComposer, 0)
    }
}
