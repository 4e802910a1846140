/*
 * Clicks the rating prompt can report to its handler.
 */
package flow.rating

sealed interface RatingAction {
    data object RatingClick : RatingAction

    data object NeverAskAgainClick : RatingAction

    data object AskLaterClick : RatingAction

    data object DismissClick : RatingAction
}
