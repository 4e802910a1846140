/*
 * Initial before the first list arrives, Empty for an empty list, VisitedList otherwise.
 */
package flow.visited

sealed interface VisitedState {
    data object Initial : VisitedState

    data object Empty : VisitedState

    data class VisitedList(val items: List<Any?>) : VisitedState
}
