/*
 * One function object serves many unrelated callbacks: the generic invoke switches on classId and
 * forwards placement, context and index cases to typed overloads that switch on classId again.
 * Every branch reads the captured items list, and most use !!, so a null list throws
 * NullPointerException there. Branch 0 builds a lazy list whose index callback is a new instance
 * with classId 18 over the same items. Other branches place layout children, call a list of
 * callbacks, or build state objects from the list.
 */
package flow.ui.component

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.`NavHostKt$NavHost$14`
import coil.util.DrawableUtils
import flow.connection.ConnectionsState
import flow.domain.model.endpoint.EndpointState
import flow.favorites.FavoritesState
import flow.navigation.model.NavigationDestination
import flow.search.input.SearchInputState
import flow.search.result.categories.CategorySelectionState
import flow.search.result.categories.`CategorySelectionState$Success`
import flow.search.result.domain.models.ForumTreeItem
import flow.visited.VisitedState
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * One class serves many callbacks: classId picks the behaviour, and items is the list each
 * branch reads.
 */
class TorrentStatusLambda(
    private val classId: Int,
    private val items: List<Any?>?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from the generic invoke for classIds 15 to 17; the context itself is never read.
     */
    @JvmName("invoke")
    fun invoke(context: SimpleContext<*>): CategorySelectionState {
        // Every classId yields Success over items, and a null list throws
        // NullPointerException.
        return when (this.classId) {
            15, 16 -> {
                `CategorySelectionState$Success`(items!!)
            }
            else -> {
                `CategorySelectionState$Success`(items!!)
            }
        }
    }

    /**
     * Side-effect branches return Unit and state branches return a new state object; any classId
     * not listed, such as 19 or a negative, falls to the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (classId) {
        0 -> {
            // The row count equals items.size, and the same list feeds both the index callback and
            // the composable item content.
            val scope = arg as LazyListScope
            // Row items: content type from the index lambda, content from the composable item lambda.
            (scope as LazyListIntervalContent).items(
                items!!.size,
                null,
                TorrentStatusLambda(18, items),
                ComposableLambdaImpl(`NavHostKt$NavHost$14`(1, items, items), true, -1091073711)
            )
            Unit
        }
        // These ids share the placement overload, where classId 8 takes its else branch.
        1, 2, 3, 4, 6, 7, 8 -> {
            invoke(arg as Placeable.PlacementScope)
            Unit
        }
        // Each element must be a one-argument function; all are called in list order with the same
        // argument, and their results are dropped.
        5 -> {
            val size = items!!.size
            for (index in 0 until size) {
                (items[index] as (Any?) -> Any?).invoke(arg)
            }
            Unit
        }
        9 -> {
            // For endpoints [A unselected, B selected, C selected], selected becomes B and
            // connections holds all three; an element that is not an EndpointState throws
            // ClassCastException.
            val context = arg as SimpleContext<ConnectionsState>
            // selected is the first endpoint marked selected, or null when none is, and
            // connections becomes the whole list.
            context.state.copy(selected = items!!.firstOrNull { (it as EndpointState).selected } as EndpointState?, connections = items as List<EndpointState>)
        }
        10 -> {
            // An empty list gives the Empty value; otherwise the list is wrapped as is, so one
            // favorite gives a FavoritesList of one.
            if (items!!.isEmpty()) {
                FavoritesState.Empty
            } else {
                FavoritesState.FavoritesList(items)
            }
        }
        11 -> {
            val builder = arg as NavGraphBuilder
            // Destinations are added in list order, each through DrawableUtils.add with the same
            // builder.
            for (item in items!!) {
                DrawableUtils.add(builder, item as NavigationDestination)
            }
            Unit
        }
        12 -> {
            val context = arg as SimpleContext<SearchInputState>
            // searchHistory is replaced by the whole list while the other state fields are copied
            // over.
            context.state.copy(searchHistory = items!!)
        }
        // These are index callbacks, so the index must lie within items or the lookup
        // throws.
        13, 14, 18 -> invoke((arg as Number).toInt())
        15, 16, 17 -> invoke(arg as SimpleContext<*>)
        else -> {
            // Empty gives VisitedState.Empty; otherwise the list is wrapped unchanged.
            if (items!!.isEmpty()) VisitedState.Empty else VisitedState.VisitedList(items)
        }
    }

    /**
     * Every branch places each Placeable at offset zero, except branch 3, which uses each pair's
     * own offset.
     */
    @JvmName("invoke")
    fun invoke(placementScope: Placeable.PlacementScope) {
        when (classId) {
            1 -> {
                val size = items!!.size
                for (index in 0 until size) {
                    // place ignores layout direction, so children are not mirrored in
                    // right-to-left layouts; zIndex is 0.
                    with(placementScope) { (items[index] as Placeable).place(0, 0, 0f) }
                }
            }
            2 -> {
                val size = items!!.size
                for (index in 0 until size) {
                    with(placementScope) { (items[index] as Placeable).placeRelative(0, 0) }
                }
            }
            3 -> {
                // Unlike the other branches, a null list is skipped here instead of throwing.
                if (items != null) {
                    val count = items.count()
                    for (index in 0 until count) {
                        (items[index] as Pair<*, *>).run {
                            // Each element must be a Pair of a Placeable and its IntOffset; for
                            // example (p, IntOffset(8, 4)) places p 8 pixels right and 4 down.
                            with(placementScope) { (first as Placeable).place(second as IntOffset, 0f) }
                        }
                    }
                }
            }
            4 -> {
                val size = items!!.size
                for (index in 0 until size) {
                    with(placementScope) { (items[index] as Placeable).place(0, 0, 0f) }
                }
            }
            6 -> {
                val size = items!!.size
                for (index in 0 until size) {
                    // The child is drawn in its own graphics layer and is mirrored in
                    // right-to-left layouts, as placeRelative is.
                    with(placementScope) { (items[index] as Placeable).placeRelativeWithLayer(0, 0) }
                }
            }
            7 -> {
                val size = items!!.size
                for (index in 0 until size) {
                    with(placementScope) { (items[index] as Placeable).placeRelative(0, 0) }
                }
            }
            else -> {
                // size holds the last index, so an empty list gives -1 and skips the loop; three
                // items place indices 0, 1 and 2, stopping when index equals 2.
                val size = items!!.size - 1
                if (size >= 0) {
                    var index = 0
                    while (true) {
                        with(placementScope) { (items[index] as Placeable).placeRelative(0, 0) }
                        if (index == size) {
                            break
                        } else {
                            index = index + 1
                        }
                    }
                }
            }
        }
    }

    /**
     * classId 14 returns the element's runtime class; the other ids read the element and return
     * null.
     */
    @JvmName("invoke")
    fun invoke(index: Int): Any? {
        return when (classId) {
            13 -> {
                // The read still throws IndexOutOfBoundsException for an index outside items, even
                // though the value is discarded.
                items!![index]
                null
            }
            14 -> {
                // An element that is not a ForumTreeItem throws ClassCastException.
                val item = items!![index]
                ((item as ForumTreeItem)::class)
            }
            else -> {
                items!![index]
                null
            }
        }
    }
}
