/*
 * Draws one row of the flattened category tree, choosing its layout from the item's kind. The row
 * keeps no state and only reports clicks through onExpandClick and onSelectClick, so changed
 * expansion or selection appears only when a new item is passed in. A selectable name is a
 * clickable surface whose text adds the select state after the name.
 */
package flow.search.result.domain.models

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.util._Logs
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import me.melrovex.app.R

/**
 * A row of the category tree: a root or group expands with [onExpandClick]; a group or category
 * is selected or removed with [onSelectClick], its select state shown beside its name.
 */
@Composable
fun ForumTreeItem(modifier: Modifier = Modifier, item: ForumTreeItem, onExpandClick: () -> Unit, onSelectClick: () -> Unit) {
    // Roots get only the expand control and categories only the selectable name; groups get the
    // name, followed by the expand control only when expandable is true.
    when (item) {
        is `ForumTreeItem$Root` -> _Logs.ExpandableCategoryListItem(modifier, item.name, item.expanded, null, onExpandClick, null, 0, 8)
        is `ForumTreeItem$Group` -> Row(modifier = modifier) {
            SelectableName(item.name, item.selectState, onSelectClick)
            if (item.expandable) _Logs.ExpandableCategoryListItem(Modifier, stringResource(R.string.search_categories_expand), item.expanded, null, onExpandClick, null, 0, 8)
        }
        is `ForumTreeItem$Category` -> Row(modifier = modifier) { SelectableName(item.name, item.selectState, onSelectClick) }
    }
}

/**
 * Maps a null modifier to the plain Modifier and passes the item and both callbacks on.
 */
fun ForumTreeItem(modifier: Modifier?, item: ForumTreeItem, onExpandClick: () -> Unit, onSelectClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    ForumTreeItem(modifier ?: Modifier, item, onExpandClick, onSelectClick)

@Composable
private fun SelectableName(name: String, selectState: SelectState, onClick: () -> Unit) {
    Surface(onClick = onClick) {
        // Example: Unselected shows only the name; Selected shows the name, a middle dot and the
        // selected text; PartSelected shows the name, a middle dot and the part-selected text.
        Text(text = if (selectState == SelectState.Unselected) name else "$name · ${stringResource(if (selectState == SelectState.Selected) R.string.search_categories_selected else R.string.search_categories_part_selected)}")
    }
}
