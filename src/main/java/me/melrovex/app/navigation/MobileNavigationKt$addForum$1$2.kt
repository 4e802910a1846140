/*
 * A single navigation callback whose behaviour is fixed by the class id given at construction. Ids
 * 0 and 1 append the value to a category or topic route built in the given graph. Higher ids turn
 * the value into a search filter and pass it in a bundle to the search result or search input
 * route.
 */
package me.melrovex.app.navigation

import android.os.Bundle
import flow.models.search.Filter
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.navigation.NavigationController
import flow.navigation.model.NavigationGraphBuilderImpl
import kotlin.jvm.internal.Lambda

/**
 * Opens a destination with a value: 0 the category of that id and 1 the topic of that id, both in
 * [builder]'s graph; 2 the search results and 3 the search input for a filter, or for a query.
 */
class `MobileNavigationKt$addForum$1$2`(
    private val builder: NavigationGraphBuilderImpl,
    private val controller: NavigationController,
    private val classId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (classId) {
            // The route is built with no argument names, and the value is appended after a slash;
            // for example, value "42" gives the category route followed by "/42".
            0 -> controller.navigate(builder.buildRoute("category", emptyList(), emptyList()) + "/" + value)
            1 -> controller.navigate(builder.buildRoute("topic", emptyList(), emptyList()) + "/" + value)
            else -> {
                // A Filter passes through unchanged. A string or null becomes the query of a new
                // filter sorted by date, descending, over all time. Any other type throws
                // ClassCastException.
                val filter = value as? Filter ?: Filter(value as String?, Sort.DATE, Order.DESCENDING, Period.ALL_TIME, null, null)
                // Only 2 opens the results; 3 and any other id above 1 open the input.
                val route = if (classId == 2) SEARCH_RESULT else SEARCH_INPUT
                // The filter is stored as a Serializable under the key "filter".
                controller.navigate(route, Bundle().apply { putSerializable("filter", filter) })
            }
        }
    }

    companion object {
        const val SEARCH_RESULT = "search/result"
        const val SEARCH_INPUT = "search/input"
    }
}
