/*
 * Draws one clickable category row: the label, then an expand or collapse hint chosen by expanded.
 * The caller owns the flag and flips it in onClick.
 */
package flow.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import me.melrovex.app.R

/** A list row with [text] that expands or collapses what lies under it on a click. */
@Composable
fun ExpandableCategoryListItem(modifier: Modifier = Modifier, text: String, expanded: Boolean, onClick: () -> Unit) {
    Surface(modifier = modifier, onClick = onClick) {
        Row {
            Text(text = text)
            // The hint names what a click would do: collapse while expanded, expand otherwise.
            Text(text = stringResource(if (expanded) R.string.search_collapse else R.string.designsystem_action_expand))
        }
    }
}
