/*
 * Defines the four bottom-bar destinations, each with a route string and a label resource. All
 * four share one fade animation.
 */
package me.melrovex.app.navigation

import flow.navigation.model.NavigationAnimations
import me.melrovex.app.R

/** The bottom bar's routes, in the bar's order, each with its label. */
enum class BottomRoute(val route: String, val labelResId: Int) {
    Search("search", R.string.navigation_search),
    Forum("forum", R.string.navigation_forum),
    Topics("topics", R.string.navigation_topics),
    Menu("menu", R.string.navigation_menu),
    ;

    /**
     * The same fade for every tab, read fresh on each access.
     */
    val animations: NavigationAnimations get() = NavigationAnimations.Fade
}
