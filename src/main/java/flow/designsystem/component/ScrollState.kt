/*
 * Holds what a screen's list and its chrome share: a composable flag for whether the list can
 * scroll up, and a flow of scroll-to-top requests.
 */
package flow.designsystem.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared between a screen's list and its chrome: whether the list can scroll up (state that its
 * readers compose from), and requests to scroll it to the top. One request is kept while the list
 * is busy, so tryEmit reaches it.
 */
class ScrollState {
    var canScrollUp: Boolean by mutableStateOf(false)

    /**
     * With a collector busy, a second tryEmit before the first is taken returns false and is
     * dropped; with no collector, tryEmit succeeds and the request is lost.
     */
    val mutableScrollUpEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Exposed as a read-only Flow, so collectors cannot emit.
     */
    val scrollUpEvents: Flow<Unit> get() = mutableScrollUpEvents
}
