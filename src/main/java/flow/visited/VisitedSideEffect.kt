/*
 * One-shot events from VisitedViewModel: open a topic by id, or report a failed favourite toggle.
 */
package flow.visited

sealed interface VisitedSideEffect {
    data class OpenTopic(val id: String) : VisitedSideEffect

    data object ShowFavoriteToggleError : VisitedSideEffect
}
