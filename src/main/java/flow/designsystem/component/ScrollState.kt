package flow.designsystem.component

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared between a screen's list and its chrome: whether the list can scroll up, and requests
 * to scroll it to the top. One request is kept while the list is busy, so tryEmit reaches it.
 */
class ScrollState {
    var canScrollUp: Boolean = false

    val mutableScrollUpEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val scrollUpEvents: Flow<Unit> get() = mutableScrollUpEvents
}
