/*
 * Describes the navigation tree as data. A Destination pairs a route with its composable content,
 * and a Graph nests further destinations under a route, naming the route it opens first. Both may
 * leave animations null.
 */
package flow.navigation.model

import androidx.compose.runtime.Composer

/** A place of the navigation graph: one screen, or a graph of them with its start route. */
sealed interface NavigationDestination {
    val route: String

    class Destination(
        override val route: String,
        val animations: NavigationAnimations?,
        val content: Function2<Composer, Int, Any?>,
    ) : NavigationDestination

    /**
     * startRoute names the destination this graph opens first.
     */
    class Graph(
        override val route: String,
        val startRoute: String,
        val animations: NavigationAnimations?,
        val destinations: List<NavigationDestination>,
    ) : NavigationDestination
}

/** How a destination comes in and goes; the stand-in runtime shows it at once. */
enum class NavigationAnimations { Fade }
