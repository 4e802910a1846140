/*
 * Draws app-bar content as a Column on a Surface whose shadow follows an optional AppBarState.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import flow.designsystem.theme.LocalElevations

/** The surface of an app bar, raised while [appBarState] says it is elevated. */
@Composable
fun AppBarContainer(
    modifier: Modifier = Modifier,
    appBarState: AppBarState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null state counts as not elevated and gives 0.dp. Otherwise the medium value from
    // LocalElevations is used; it is wrapped in Dp because that value is a bare number.
    Surface(
        modifier = modifier,
        shadowElevation = if (appBarState?.elevated == true) Dp(LocalElevations.current.medium) else 0.dp,
    ) {
        Column { content() }
    }
}
