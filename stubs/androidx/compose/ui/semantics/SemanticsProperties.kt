// Stand-in for Compose's semantics properties block: a node records the content description set
// in it; a role only tells what the node is.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class SemanticsPropertyKey<T>(val name: String)

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** Sets the node's role (Role.Image is 5); the stand-in keeps no roles. */
fun SemanticsPropertyReceiver.setRole_kuIjeqM(role: Int) {}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(object : SemanticsElement() {
        override fun applyTo(node: LayoutNode) {
            object : SemanticsPropertyReceiver {
                override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
                    // Keys other than ContentDescription are dropped and mergeDescendants is
                    // ignored, while Compose keeps every property and merges descendants when
                    // asked.
                    if (key == SemanticsProperties.ContentDescription) {
                        node.contentDescription = (value as List<*>).joinToString()
                    }
                }
            }.properties()
        }
    })
