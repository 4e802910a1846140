/*
 * Renders one dropdown entry as a clickable Surface that holds the string itemContent derives from
 * item.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One item of the design system's dropdowns: the item's label, which runs [onClick]. */
@Composable
fun <T> DropdownMenuItem(
    modifier: Modifier = Modifier,
    item: T,
    itemContent: @Composable (item: T) -> String,
    onClick: () -> Unit,
) {
    Surface(modifier = modifier, onClick = onClick) {
        Text(text = itemContent(item))
    }
}
