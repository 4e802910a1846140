// Stand-in for Compose's BasicText: a node that shows the text.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Takes only text and modifier; the style, overflow and line-limit parameters of Compose's
 * BasicText are absent.
 */
@Composable
fun BasicText(text: String, modifier: Modifier = Modifier) {
    (currentComposer as ComposerImpl).emit(-1913734541, modifier) {
        (currentComposer as ComposerImpl).currentNode.text = text
    }
}
