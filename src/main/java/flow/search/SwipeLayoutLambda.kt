/*
 * Holds every argument for SwipeLayout so that the call can be stored and run later as a
 * composable, passing the same id, shared swipe state, modifier, callbacks and slot contents each
 * time.
 */
package flow.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SwipeLayoutLambda(
    private val id: Int,
    private val swipeState: SwipeState,
    private val modifier: Modifier,
    private val onLeftActionTriggered: () -> Unit,
    private val onRightActionTriggered: () -> Unit,
    private val leftAction: @Composable () -> Unit,
    private val rightAction: @Composable () -> Unit,
    private val content: @Composable () -> Unit
) {
    /**
     * Must be called from a composition, because SwipeLayout emits UI.
     */
    @Composable
    operator fun invoke() {
        SwipeLayout(
            id = id,
            swipeState = swipeState,
            modifier = modifier,
            onLeftActionTriggered = onLeftActionTriggered,
            onRightActionTriggered = onRightActionTriggered,
            leftAction = leftAction,
            rightAction = rightAction,
            content = content
        )
    }
}
