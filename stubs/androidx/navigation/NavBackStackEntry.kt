// Stand-in for Navigation: destinations and graphs by route, back-stack entries (each keeps its
// own view models, made by the activity's factory with the entry's arguments), the host
// controller with one back stack, and the graph builder.
package androidx.navigation

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.`ViewModelProvider$Factory`
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** A destination's content: (scope, entry, composer, changed). */
typealias NavContent = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>

open class NavDestination(val route: String?, var parent: NavGraph? = null) {
    internal var content: NavContent? = null

    /** The arguments [target] gives this route's pattern (`a/{x}?y={y}`), or null if it does not match. */
    internal fun match(target: String): Bundle? {
        val pattern = route ?: return null
        val path = pattern.substringBefore('?').split('/')
        val given = target.substringBefore('?').split('/')
        if (path.size != given.size) return null
        val args = Bundle()
        path.zip(given).forEach { (part, value) ->
            if (part.startsWith("{")) args.putString(part.trim('{', '}'), value) else if (part != value) return null
        }
        target.substringAfter('?', "").split('&').filter { '=' in it }
            .forEach { args.putString(it.substringBefore('='), it.substringAfter('=')) }
        return args
    }
}

class NavGraph(route: String?, parent: NavGraph? = null) : NavDestination(route, parent) {
    var startDestinationRoute: String? = null
    val nodes = ArrayList<NavDestination>()

    /** The destination (not graph) that [target] names, with its arguments; a graph gives its start. */
    internal fun find(target: String): Pair<NavDestination, Bundle>? {
        for (node in nodes) {
            if (node is NavGraph) {
                if (node.route == target) return node.find(checkNotNull(node.startDestinationRoute))
                node.find(target)?.let { return it }
            } else {
                node.match(target)?.let { return node to it }
            }
        }
        return null
    }
}

class NavBackStackEntry(
    val destination: NavDestination,
    val arguments: Bundle? = null,
    private val factory: `ViewModelProvider$Factory`? = null,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    /** What the entry's content saved (rememberSaveable) when it last left the composition. */
    val savedState = HashMap<Int, Any>()
    override val defaultViewModelProviderFactory: `ViewModelProvider$Factory` get() = checkNotNull(factory)
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras(arguments)
}

open class NavController(internal val factory: `ViewModelProvider$Factory`?) {
    var graph: NavGraph? = null
        internal set

    /** The back stack, first entry at the bottom. */
    val backQueue = ArrayList<NavBackStackEntry>()
    private val savedStacks = HashMap<String, List<NavBackStackEntry>>()
    private val current = MutableStateFlow<NavBackStackEntry?>(null)

    /** Read by the host so that a change of the back stack composes it again. */
    internal val version = mutableStateOf(0)

    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull()
    val currentBackStackEntryFlow = current.filterNotNull()
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    /** Opens [route] on top of the back stack; [args] join the route's own arguments. */
    fun navigate(route: String, args: Bundle? = null) {
        val (node, routeArgs) = checkNotNull(graph?.find(route)) { "no destination $route" }
        args?.let(routeArgs::putAll)
        addEntryToBackStack(node, routeArgs, NavBackStackEntry(node, routeArgs, factory), emptyList())
    }

    /**
     * Top-level navigation: pops back to the graph's start destination (keeping the popped entries
     * of the graph it leaves when [saveState]), then opens [route], or its kept entries when
     * [restoreState].
     */
    fun navigate(route: String, saveState: Boolean, restoreState: Boolean) {
        val start = checkNotNull(graph).let { it.find(checkNotNull(it.startDestinationRoute)) }!!.first
        val firstAbove = backQueue.indexOfFirst { it.destination == start } + 1
        val popped = ArrayList(backQueue.subList(firstAbove, backQueue.size))
        backQueue.subList(firstAbove, backQueue.size).clear()
        val left = popped.firstOrNull()?.destination?.let { it.parent?.route ?: it.route }
        if (saveState && left != null) savedStacks[left] = popped else popped.forEach { it.viewModelStore.clear() }
        val kept = savedStacks.remove(route)?.takeIf { restoreState }
        when {
            kept != null -> backQueue.addAll(kept)
            checkNotNull(graph).find(route)?.first != start -> navigate(route)
        }
        changed()
    }

    /** Pops the top entry; false when only the start entry is left. */
    fun popBackStack(): Boolean {
        // The last entry is never popped here, while Navigation's controller pops it too, leaving
        // an empty back stack.
        if (backQueue.size <= 1) return false
        backQueue.removeAt(backQueue.size - 1).viewModelStore.clear()
        changed()
        return true
    }

    /**
     * The node, arguments and restored entries are ignored and only the given entry is pushed,
     * while Navigation's controller also uses them.
     */
    fun addEntryToBackStack(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
        backQueue.add(backStackEntry)
        changed()
    }

    private fun changed() {
        current.value = currentBackStackEntry
        version.value++
    }
}

class NavHostController(factory: `ViewModelProvider$Factory`?) : NavController(factory)

/** Builds the destinations of one graph; [route] is the graph's own route. */
class NavGraphBuilder(val startDestination: String, val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    fun build(): NavGraph = NavGraph(route).also { graph ->
        graph.startDestinationRoute = startDestination
        destinations.forEach { it.parent = graph; graph.nodes.add(it) }
    }
}

/** Adds a destination at [route] showing [content] (called with the scope, entry, composer, flags). */
fun NavGraphBuilder.composable(route: String, content: NavContent) {
    addDestination(NavDestination(route).also { it.content = content })
}

fun NavGraphBuilder.navigation(startDestination: String, route: String, builder: NavGraphBuilder.() -> Any?) {
    addDestination(NavGraphBuilder(startDestination, route).also { builder(it) }.build())
}

/** Sets the controller's graph once; the controller then shows the graph's start destination. */
internal fun NavController.setGraphOnce(build: () -> NavGraph) {
    if (graph != null) return
    graph = build()
    navigate(checkNotNull(graph!!.startDestinationRoute))
}

internal fun NavBackStackEntry.compose(composer: Composer) {
    checkNotNull(destination.content).invoke(null, this, composer, 0)
}
