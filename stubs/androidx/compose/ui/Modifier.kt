// Stand-in for Compose's Modifier: a chain of elements. Only the elements that say what a node
// shows or does (clicks, content descriptions) are kept; layout and drawing modifiers add none.
package androidx.compose.ui

/**
 * Modifiers are flat element lists here instead of Compose's foldIn and foldOut chain. Alignment
 * values are bare markers with no align method.
 */
interface Modifier {
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else CombinedModifier(elements + other.elements)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    /** A node of the modifier chain: its links and the kinds of node it and its children are. */
    abstract class Node {
        val node: Node get() = this
        var isAttached = false
        var parent: Node? = null
        var child: Node? = null
        var kindSet = 0
        var aggregateChildKindSet = 0
    }

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
    }
}

private class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = object : Alignment {}
        val Top: Vertical = object : Vertical {}
        val Center: Alignment = object : Alignment {}
        val Start: Horizontal = object : Horizontal {}
        val CenterHorizontally: Horizontal = object : Horizontal {}
        val End: Horizontal = object : Horizontal {}
        val CenterVertically: Vertical = object : Vertical {}
    }
}
