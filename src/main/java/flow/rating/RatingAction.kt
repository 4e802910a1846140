package flow.rating

sealed interface RatingAction {
    object RatingClick : RatingAction

    object NeverAskAgainClick : RatingAction

    object AskLaterClick : RatingAction
}
