// Stand-in for Navigation's back-stack entry and destinations.
package androidx.navigation

open class NavDestination(val route: String?, val parent: NavGraph? = null)

class NavGraph(route: String?, parent: NavGraph? = null) : NavDestination(route, parent)

class NavBackStackEntry(val destination: NavDestination)
