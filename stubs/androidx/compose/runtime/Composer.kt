// Stand-in for the Compose runtime's composer: not a renderer. A composition runs its root
// composable top to bottom on every pass; values remembered in a group survive later passes by
// the group's key and position; each pass records a fresh LayoutNode tree (texts, content
// descriptions, click handlers) that tests and ComposeView read. Nothing is skipped.
package androidx.compose.runtime

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * Applier declares no members here and the applier object builds nothing. Nodes join the
 * LayoutNode tree straight from useNode, whereas Compose's composer inserts them through its
 * applier.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

interface Applier<N>

/**
 * Lacks onAbandoned, which Compose's RememberObserver also declares, for observers remembered in a
 * composition that is dropped before it applies.
 */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

class PersistentCompositionLocalMap(values: Map<CompositionLocal<*>, Any?>) : Map<CompositionLocal<*>, Any?> by values

class SkippableUpdater(val composer: ComposerImpl)

interface Composer {
    val skipping: Boolean
    fun skipToGroupEnd()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun changed(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** The composer of the pass running now; composables in source form take it from here. */
val currentComposer: Composer get() = checkNotNull(ComposerImpl.current) { "not in a composition" }

/** One group's remembered slots and child groups, kept between passes. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()

    fun forget(into: MutableList<RememberObserver>) {
        slots.filterIsInstanceTo(into)
        children.forEach { it.forget(into) }
    }
}

class ComposerImpl internal constructor(internal val composition: Composition) : Composer {
    private class Frame(val group: Group, val inserting: Boolean) {
        val old = ArrayList(group.children)
        val fresh = ArrayList<Group>()
        var slot = 0
        var readPending = false
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val forgotten = ArrayList<RememberObserver>()
    private var locals = composition.locals
    val root = LayoutNode()
    val applier: Applier<LayoutNode> = object : Applier<LayoutNode> {}

    override val skipping: Boolean get() = false
    val inserting: Boolean get() = frames.last().inserting
    val compoundKeyHash: Int get() = frames.fold(0) { hash, frame -> hash * 31 + frame.group.key }

    /** The node that nodes created now are added to. */
    val currentNode: LayoutNode get() = nodes.last()

    internal fun begin(group: Group) {
        frames.add(Frame(group, group.children.isEmpty() && group.slots.isEmpty()))
        nodes.add(root)
    }

    internal fun finish() = endGroup()

    /**
     * Empty here, whereas Compose's moves past the rest of the current group. Since skipping is
     * always false here, composables always take the path that runs their body.
     */
    override fun skipToGroupEnd() {}

    override fun startReplaceableGroup(key: Int) = startGroup(key)

    override fun endReplaceableGroup() = endGroup()

    fun end(isNode: Boolean) {
        endGroup()
        if (isNode) nodes.removeAt(nodes.size - 1)
    }

    /** Reuses the first unused group of the last pass with this key, or starts a new one. */
    fun startGroup(key: Int) {
        val parent = frames.last()
        val index = parent.old.indexOfFirst { it.key == key }
        val group = if (index >= 0) parent.old.removeAt(index) else Group(key)
        parent.fresh.add(group)
        frames.add(Frame(group, index < 0))
    }

    fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        val slots = frame.group.slots
        while (slots.size > frame.slot) {
            (slots.removeAt(slots.size - 1) as? RememberObserver)?.let(forgotten::add)
        }
        frame.old.forEach { it.forget(forgotten) }
        frame.group.children = frame.fresh
    }

    override fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots.add(Composer.Empty)
        frame.readPending = true
        return slots[frame.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        if (frame.readPending) {
            (frame.group.slots.set(frame.slot - 1, value) as? RememberObserver)?.let(forgotten::add)
        } else {
            frame.group.slots.add(frame.slot++, value)
        }
        frame.readPending = false
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    /** The remembered value, computed again when [invalid] or when nothing is stored yet. */
    fun <T> cache(invalid: Boolean, calculation: () -> T): T {
        val value = rememberedValue()
        if (!invalid && value !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return calculation().also(::updateRememberedValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T =
        if (locals.containsKey(key)) locals[key] as T else key.defaultValue

    fun currentCompositionLocalScope(): PersistentCompositionLocalMap = locals

    internal fun <T> provide(values: Array<out ProvidedValue<*>>, content: () -> T): T {
        val outer = locals
        locals = PersistentCompositionLocalMap(outer + values.map { it.compositionLocal to it.value })
        try {
            return content()
        } finally {
            locals = outer
        }
    }

    fun startReusableNode() = startGroup(125)

    /**
     * factory is ignored and a plain LayoutNode is always made, whereas Compose calls factory to
     * create the node.
     */
    fun <T> createNode(factory: () -> T) = useNode()

    fun useNode() {
        val node = LayoutNode()
        currentNode.add(node)
        nodes.add(node)
    }

    /** Runs [content] in a group of its own under a new node that carries [modifier]'s semantics. */
    fun <T> emit(key: Int, modifier: Modifier, content: () -> T): T {
        startGroup(key)
        useNode()
        currentNode.apply(modifier)
        try {
            return content()
        } finally {
            end(true)
        }
    }

    companion object {
        @JvmStatic
        var current: ComposerImpl? = null
            internal set
    }
}
