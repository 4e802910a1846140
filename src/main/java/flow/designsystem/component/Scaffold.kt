/*
 * Lays a screen out as one column of top bar, content and floating button. The JVM name
 * ScaffoldLayout keeps these functions out of ScaffoldKt, a name the Java class in this package
 * already uses.
 */
@file:JvmName("ScaffoldLayout")

package flow.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen: its [topBar], given the bar's state, above its [content], then its [floatingActionButton]. */
@Composable
@JvmOverloads
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable (AppBarState) -> Unit = {},
    floatingActionButton: @Composable () -> Unit = { `ComposableSingletons$ScaffoldKt`.lambda_4.invoke(currentComposer, 0) },
    content: @Composable (PaddingValues) -> Unit,
) {
    // Remembered, so the bar receives the same PinnedAppBarState on every recomposition.
    val appBarState = remember { PinnedAppBarState(false) }
    Column(modifier = modifier) {
        topBar(appBarState)
        // The bar sits above the content in the column, so the content always gets zero padding.
        content(PaddingValues(0.dp))
        floatingActionButton()
    }
}
