// Stand-in for Compose's BasicTextField: a node that shows the value (or, while it is empty, the
// description) and takes typed text through its onValueChange.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier) {
    (currentComposer as ComposerImpl).emit(-454732590, modifier) {
        val node = (currentComposer as ComposerImpl).currentNode
        node.text = value.text
        node.onValueChange = { onValueChange(TextFieldValue(it)) }
    }
}
