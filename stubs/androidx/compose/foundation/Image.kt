// Stand-in for Compose's Image: the image is held by a node of its own, described by its content
// description; ComposeView shows it as an ImageView.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.semantics

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    val composer = currentComposer as ComposerImpl
    val described = if (contentDescription != null) modifier.semantics(contentDescription) else modifier
    composer.emit(-1396260732, described) { composer.currentNode.image = bitmap.bitmap }
}
