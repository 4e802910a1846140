package flow.search

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SnapDragOffset(
    private val dragOffset: Animatable<Float, AnimationVector1D>,
    private val distance: Float
) {
    /**
     * snapTo jumps without animating and cancels any animation already running.
     */
    suspend operator fun invoke() {
        dragOffset.snapTo(distance)
    }
}
