/*
 * Draws a full-width line one dp high. An overload that takes a nullable modifier and composer
 * parameters forwards to it.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A thin horizontal line between list rows. */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    // The empty Box gets its appearance only from the modifier; this call sets just the width and
    // the height.
    Box(modifier = modifier.fillMaxWidth().height(1.dp)) {}
}

/** [Divider] in compiled form. */
fun Divider(modifier: Modifier?, composer: Composer?, changed: Int) = Divider(modifier ?: Modifier)
