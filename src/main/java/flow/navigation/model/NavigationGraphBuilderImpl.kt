/*
 * Collects one level of a navigation graph in insertion order and remembers which route starts it.
 * buildRoute makes route strings prefixed with this graph's route. addDestination and addGraph
 * take such a route as it stands and add no prefix of their own. addGraph runs a child builder,
 * whose route is the nested graph's route, and rejects a nested graph that chose no start.
 */
package flow.navigation.model

import androidx.compose.runtime.Composer

/**
 * Collects the destinations of one graph. Routes built here start with the graph's [route], so
 * that each graph may have destinations of the same name.
 */
class NavigationGraphBuilderImpl(val route: String?) {
    /**
     * Entries are kept in the order they were added, and nested graphs hold their own child lists.
     */
    val destinations = ArrayList<NavigationDestination>()
    /**
     * The last entry added with isStart = true wins. It stays null if none was marked, which
     * addGraph and NavigationHost turn into an IllegalStateException.
     */
    var startRoute: String? = null
        private set

    /** [name] under this graph, with a `/{argument}` part for each of [arguments] and `?o={o}` for [optionalArguments]. */
    fun buildRoute(name: String, arguments: List<String>, optionalArguments: List<String>): String =
        listOfNotNull(route, name).plus(arguments.map { "{$it}" }).joinToString("/") +
            optionalArguments.joinToString("&", prefix = if (optionalArguments.isEmpty()) "" else "?") { "$it={$it}" }

    fun addDestination(route: String, isStart: Boolean, animations: NavigationAnimations?, content: Function2<Composer, Int, Any?>) =
        add(NavigationDestination.Destination(route, animations, content), isStart)

    fun addGraph(route: String, isStart: Boolean, animations: NavigationAnimations?, builder: Function1<NavigationGraphBuilderImpl, Any?>) {
        // The builder fills the child first, so the start check on the next line sees every child
        // it added.
        val graph = NavigationGraphBuilderImpl(route).also { builder(it) }
        add(NavigationDestination.Graph(route, checkNotNull(graph.startRoute) { "graph $route has no start" }, animations, graph.destinations), isStart)
    }

    private fun add(destination: NavigationDestination, isStart: Boolean) {
        destinations.add(destination)
        if (isStart) startRoute = destination.route
    }
}
