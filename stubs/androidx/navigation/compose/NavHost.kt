// Stand-in for navigation-compose: a remembered host controller (its entries' view models come
// from the activity's factory) and the NavHost, which shows the controller's current entry with
// the entry as the content's view-model store owner and its saved state as the saveable registry.
// Nothing animates.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose
import androidx.navigation.setGraphOnce

@Composable
fun rememberNavController(): NavHostController {
    // Unlike navigation-compose, which accepts any Context here, this stub throws a
    // ClassCastException unless the local context implements HasDefaultViewModelProviderFactory.
    val owner = currentComposer.consume(LocalContext) as HasDefaultViewModelProviderFactory
    return remember { NavHostController(owner.defaultViewModelProviderFactory) }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Any?,
) {
    navController.setGraphOnce { NavGraphBuilder(startDestination, route).also { builder(it) }.build() }
    val entry = navController.currentBackStackEntry ?: return
    val composer = currentComposer as ComposerImpl
    // Each entry composes in a group of its own: its remembered values and effects leave with it.
    composer.emit(System.identityHashCode(entry), modifier) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalSaveableStateRegistry provides entry.savedState) {
            entry.compose(composer)
        }
    }
}
