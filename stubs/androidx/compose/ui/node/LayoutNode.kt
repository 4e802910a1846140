// Stand-in for Compose's layout nodes: what one pass of a composition shows (texts, descriptions,
// images, click handlers). Tests read it:
// texts() in order, find(text), and click(text), which runs the click handler of the nearest
// clickable node around that text (failing if it is disabled); a lazy list's node scrolls to an item.
package androidx.compose.ui.node

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.unit.Dp

/**
 * Unlike Compose's node, this one never measures, places or draws; it only records what tests
 * read.
 */
class LayoutNode {
    var parent: LayoutNode? = null
        private set
    val nodes = NodeChain()
    val children = ArrayList<LayoutNode>()
    var text: String? = null
    var contentDescription: String? = null
    var onClick: (() -> Unit)? = null
    var enabled = true
    var onValueChange: ((String) -> Unit)? = null
    var scrollToIndex: ((Int) -> Unit)? = null
    var height: Dp? = null
    var image: Bitmap? = null

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    fun apply(modifier: Modifier) {
        // Modifier elements that are not a SemanticsElement are dropped, so size, padding and
        // drawing modifiers leave no mark on the node.
        modifier.elements.filterIsInstance<SemanticsElement>().forEach { it.applyTo(this) }
    }

    /** This node and all below it, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    fun texts(): List<String> = all().mapNotNull { it.text }

    fun find(text: String): LayoutNode =
        all().firstOrNull { it.text == text || it.contentDescription == text }
            ?: throw AssertionError("no node shows \"$text\" in ${texts()}")

    /** The nearest clickable node at or around the node showing [text]. */
    fun clickable(text: String): LayoutNode {
        var node: LayoutNode? = find(text)
        while (node != null && node.onClick == null) node = node.parent
        return node ?: throw AssertionError("\"$text\" is not clickable")
    }

    fun click(text: String) {
        val node = clickable(text)
        check(node.enabled) { "\"$text\" is disabled" }
        node.onClick!!()
    }

    /** Types [value] into the text field showing [text]. */
    fun input(text: String, value: String) {
        var node: LayoutNode? = find(text)
        while (node != null && node.onValueChange == null) node = node.parent
        checkNotNull(node?.onValueChange) { "\"$text\" is no text field" }(value)
    }

    override fun toString(): String = (listOfNotNull(text, contentDescription) + children).toString()
}

object ComposeUiNode {
    val Constructor: () -> LayoutNode = ::LayoutNode
    /**
     * These setters do nothing here, whereas Compose's store the measure policy, locals or key
     * hash on the node.
     */
    val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = { _, _ -> }
    val SetResolvedCompositionLocals: (LayoutNode, Any?) -> Unit = { _, _ -> }
    val SetCompositeKeyHash: (LayoutNode, Int) -> Unit = { _, _ -> }
}

/** ComposeUiNode's companion as compiled code names it. */
object `ComposeUiNode$Companion` {
    @JvmField
    val Constructor: () -> LayoutNode = ComposeUiNode.Constructor

    @JvmField
    val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SetResolvedCompositionLocals: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SetCompositeKeyHash: (LayoutNode, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
