/*
 * Builds the phone's navigation UI. MobileNavigation lays the nested NavHost over the bottom bar,
 * then adds the popup host's content and the rating prompt. NavigationHost runs a graph builder
 * once into NavigationGraphBuilderImpl and passes the collected destinations and start route to
 * NavHost. The add extension maps a Destination to a composable and a Graph to a nested navigation
 * with its own start. The bottom bar's highlight follows the current back stack entry, and its
 * clicks, like the login, topic and search actions, all go through the same nested controller.
 */
package flow.navigation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.composable
import androidx.navigation.navigation
import androidx.navigation.compose.NavHost
import flow.designsystem.component.PopupHostState
import flow.designsystem.component.PopupHostStateKt
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.theme.LocalColors
import flow.main.MappedFlow
import flow.menu.MenuScreenHandler
import flow.menu.`MenuScreenKt$MenuScreen$5$1$1`
import flow.navigation.NavigationController
import flow.navigation.NestedNavigationControllerImpl
import flow.navigation.model.NavigationDestination
import flow.navigation.model.NavigationGraphBuilderImpl
import flow.rating.RatingDialog
import flow.ui.component.TorrentStatusLambda
import me.melrovex.app.navigation.BottomRoute
import me.melrovex.app.navigation.`MobileNavigationKt$addForum$1$2`

/** Where the login screen is, in the Search graph; the menu and the topic page open it too. */
const val LOGIN_ROUTE = "search/login"

/**
 * The phone's root: the bottom bar's four routes over their nested navigation. [controller] is
 * the nested navigation; back goes back in it while it has somewhere to go back to.
 */
@Composable
fun MobileNavigation(controller: NavigationController) {
    // Any other NavigationController throws ClassCastException here. The rest of the screen needs
    // the NavHostController that only this type holds.
    val nested = controller as NestedNavigationControllerImpl
    val navHostController = nested.navHostController
    // The selected route: a nested destination's graph, or the destination itself.
    val selected by remember(navHostController) { MappedFlow(navHostController.currentBackStackEntryFlow, 17) }.collectAsState("")
    // Keyed on the controller, so the same lambda instance survives recompositions until the
    // controller changes.
    val openLogin: () -> Unit = remember(nested) { { nested.navigate(LOGIN_ROUTE) } }
    // A topic by its id, or any destination by its route.
    val openTopic: (Any?) -> Any? = remember(nested) {
        { target -> nested.navigate(if ('/' in target as String) target else topicRoute(navHostController.currentDestination, target)) }
    }
    // The builder's route is the Search graph's route, and the object is kept per controller like
    // the other actions.
    val openSearch = remember(nested) { `MobileNavigationKt$addForum$1$2`(NavigationGraphBuilderImpl(BottomRoute.Search.route), nested, 2) }
    // Read on each recomposition. With one entry left, back is not intercepted and goes on to the
    // system.
    BackHandler(enabled = navHostController.backQueue.size > 1) { nested.popBackStack() }
    Column {
        Box {
            NavigationHost(Modifier, nested, `MenuScreenKt$MenuScreen$5$1$1`(nested, openLogin, openTopic, openSearch, 9))
        }
        // An item is highlighted when its route equals the mapped current route exactly.
        BottomNavigation(BottomRoute.entries, { route: BottomRoute -> route.route == selected }, MenuScreenHandler(nested, 11))
        // The popup host comes from the composition local, and the cast throws if the provided
        // value is not a PopupHostState.
        val popupHostState = currentComposer.consume(PopupHostStateKt.LocalPopupHostState) as PopupHostState
        // Keying on visibility discards the popup's composition state whenever it is hidden, so
        // each showing starts fresh.
        key(popupHostState.visible) { if (popupHostState.visible) popupHostState.content() }
        // The view model comes from Hilt, scoped to the current ViewModelStoreOwner, and not from
        // a parameter.
        RatingDialog(hiltViewModel())
    }
}

/** A topic opens in the Search graph from there, else in the Forum graph. */
private fun topicRoute(current: NavDestination?, id: String): String =
    (if (current?.parent?.route == BottomRoute.Search.route) BottomRoute.Search.route else BottomRoute.Forum.route) + "/topic/$id"

/** Hosts the destinations that [builder] adds, starting at its start destination. */
@Composable
fun NavigationHost(modifier: Modifier, controller: NavigationController, builder: (NavigationGraphBuilderImpl) -> Any?) {
    // Remembered without keys, so the builder runs only once for this call site. A different
    // builder passed on a later recomposition is ignored.
    val graph = remember { NavigationGraphBuilderImpl(null).also { builder(it) } }
    NavHost(
        navController = (controller as NestedNavigationControllerImpl).navHostController,
        startDestination = checkNotNull(graph.startRoute),
        modifier = modifier,
        builder = TorrentStatusLambda(11, graph.destinations),
    )
}

/** The bottom bar: one item a route, the open one ([selected]) in the container colour; a click hands on the route. */
@Composable
fun BottomNavigation(items: List<BottomRoute>, selected: (BottomRoute) -> Boolean, onClick: (String) -> Any?) {
    // Read once per composition of the bar, so a theme change recomposes it.
    val colors = LocalColors.current
    Row {
        items.forEach { item ->
            Surface(onClick = { onClick(item.route) }, color = if (selected(item)) colors.primaryContainer else colors.surface) {
                Text(stringResource(item.labelResId))
            }
        }
    }
}

/** Adds [destination] to a navigation graph: a screen shows its content, a graph its own destinations. */
fun NavGraphBuilder.add(destination: NavigationDestination) = when (destination) {
    is NavigationDestination.Destination -> composable(destination.route, NavigationHostAddContent(destination, 0))
    is NavigationDestination.Graph ->
        navigation(destination.startRoute, destination.route, TorrentStatusLambda(11, destination.destinations))
}
