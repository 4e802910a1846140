/*
 * Gives static entry points for navigation and paging: building a route, adding a destination from
 * its route, start flag, animations and content, and drawing a pager. For routes, bits 4 and 8 of
 * the mask empty the arguments and the optional arguments: a mask of 12 empties both, 4 only the
 * first, and a null list counts as empty.
 */
package flow.designsystem.utils

import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import flow.navigation.model.NavigationAnimations
import flow.navigation.model.NavigationGraphBuilderImpl

/**
 * Static members that R8 gathered in a holder named like the standard library's, in the
 * compiled forms their callers use.
 */
object UnsignedKt {
    /** A route under [impl]'s graph; set bits 4 and 8 of [default] leave out the arguments. */
    @JvmStatic
    fun `buildRoute$default`(
        impl: NavigationGraphBuilderImpl,
        name: String,
        arguments: List<String>?,
        optionalArguments: List<String>?,
        default: Int,
    ): String = impl.buildRoute(
        name,
        if (default and 4 != 0) emptyList() else arguments.orEmpty(),
        if (default and 8 != 0) emptyList() else optionalArguments.orEmpty(),
    )

    /** Adds a screen at [route]; arguments and deep links the stand-in navigation takes from the route. */
    @JvmStatic
    fun `addDestination$default`(
        impl: NavigationGraphBuilderImpl,
        route: String,
        isStart: Boolean,
        arguments: List<*>?,
        deepLinks: List<*>?,
        animations: NavigationAnimations?,
        content: Function2<Composer, Int, Any?>,
        default: Int,
    ) = impl.addDestination(route, isStart, animations, content)

    /** Foundation's horizontal pager in compiled form: it shows the state's current page. */
    @JvmStatic
    fun HorizontalPager_xYaah8o(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: Any?,
        pageSize: Any?,
        beyondBoundsPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: Any?,
        pageNestedScrollConnection: Any?,
        pageContent: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        (composer as ComposerImpl).emit(1870904473, modifier ?: Modifier) {
            // The group is keyed by the page index, so a new current page gets its own group
            // instead of reusing the previous page's slots.
            composer.startGroup(state.currentPage)
            // Page content runs in PagerScopeImpl with the current index, the same composer and no
            // changed flags.
            pageContent.invoke(PagerScopeImpl, state.currentPage, composer, 0)
            // Closes the group opened above; the two calls must pair for the composer to stay
            // balanced.
            composer.endGroup()
        }
    }
}
