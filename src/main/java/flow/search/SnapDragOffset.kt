/*
 * Wraps an instant jump of a float Animatable to a fixed distance as a suspending block that can
 * be launched in a coroutine scope, and ignores that scope.
 */
package flow.search

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The name `MenuScreenKt$MenuScreen$5$1$1` gives SnapDragOffset, as the drag's coroutine block. */
typealias `SearchScreenKt$SwipeLayout$1$dragState$1$1` = SnapDragOffset

class SnapDragOffset(
    private val dragOffset: Animatable<Float, AnimationVector1D>,
    private val distance: Float
) : suspend CoroutineScope.() -> Unit {
    /**
     * The cast is unchecked, so callers must pass an Animatable that holds Float values.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(dragOffset: Animatable<*, *>, distance: Float, continuation: Continuation<*>?) :
        this(dragOffset as Animatable<Float, AnimationVector1D>, distance)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // snapTo stops any animation running on dragOffset and sets the value at once, without
        // animating.
        dragOffset.snapTo(distance)
    }
}
