/*
 * Passes every call to the wrapped NavHostController without adding logic of its own. The
 * three-argument navigate is not part of NavigationController, so callers must hold this concrete
 * type to use it.
 */
package flow.navigation

import android.os.Bundle
import androidx.navigation.NavHostController

/** The navigation below the bottom bar, over one host controller. */
class NestedNavigationControllerImpl(val navHostController: NavHostController) : NavigationController {
    /**
     * args reach the host controller as given, null included.
     */
    override fun navigate(route: String, args: Bundle?) = navHostController.navigate(route, args)

    /** A bottom-bar route: back to the start first, keeping (when [saveState]) and bringing back (when [restoreState]) a route's own stack. */
    fun navigate(route: String, saveState: Boolean, restoreState: Boolean) =
        navHostController.navigate(route, saveState, restoreState)

    /**
     * The result is the host controller's answer, returned unchanged.
     */
    override fun popBackStack(): Boolean = navHostController.popBackStack()
}
