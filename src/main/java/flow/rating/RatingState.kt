package flow.rating

/** Whether the rating prompt is shown. */
data class RatingState(val visible: Boolean = false)
