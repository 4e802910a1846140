package flow.navigation

import android.os.Bundle

/** Moves between the app's destinations by route. */
interface NavigationController {
    /** Opens [route] on top of the current destination; [args] go to its view model. */
    fun navigate(route: String, args: Bundle? = null)

    /** Goes back one destination; false when there is none to go back to. */
    fun popBackStack(): Boolean
}
