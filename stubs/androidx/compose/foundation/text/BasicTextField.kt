// Stand-in for Compose's BasicTextField: a node that shows the value and takes typed text through
// its onValueChange (LayoutNode.input in tests); the String form shows its decoration around it.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier) {
    (currentComposer as ComposerImpl).emit(-454732590, modifier) {
        val node = (currentComposer as ComposerImpl).currentNode
        node.text = value.text
        node.onValueChange = { onValueChange(TextFieldValue(it)) }
    }
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    val field = object : SemanticsElement() {
        override fun applyTo(node: LayoutNode) {
            node.onValueChange = onValueChange
        }
    }
    (currentComposer as ComposerImpl).emit(-1402255236, modifier.then(field)) {
        // The inner field handed to the decoration is plain text, not an editable field as in
        // Compose; typed text reaches the outer node's onValueChange instead.
        decorationBox { BasicText(value) }
    }
}
