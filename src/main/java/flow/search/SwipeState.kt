package flow.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Compose state, so readers recompose when currentSwipeKey changes.
 */
class SwipeState {
    var currentSwipeKey by mutableIntStateOf(-1) // Initial state without an active swipeable
}

/** The name SearchScreenLambda, SwipeKeyUpdate and SwipeReset give SwipeState. */
typealias SwipeStateHolder = SwipeState
