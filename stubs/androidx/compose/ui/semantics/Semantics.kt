// Stand-in for Compose's semantics: the modifiers whose effect a node records (a click handler
// and whether it is enabled, a content description). Role only tells what a clickable is.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

abstract class SemanticsElement : Modifier.Element {
    abstract fun applyTo(node: LayoutNode)
}

class Role private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Button = Role("Button")
    }
}

fun Modifier.semantics(contentDescription: String): Modifier = then(object : SemanticsElement() {
    override fun applyTo(node: LayoutNode) {
        node.contentDescription = contentDescription
    }
})
