// Stand-in for Compose's animation core: the types and internals that the app's merged code
// reads (animatables, animation scopes and states, infinite transitions, converters, easing).
// Nothing animates in the stand-in runtime: a value is at its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.unit.Dp

open class AnimationVector

class AnimationVector2D(var v1: Float, var v2: Float) : AnimationVector()

interface TwoWayConverter<T, V> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

class TwoWayConverterImpl(
    override val convertToVector: (Any?) -> AnimationVector,
    override val convertFromVector: (AnimationVector) -> Any?,
) : TwoWayConverter<Any?, AnimationVector>

@JvmField
val FloatToVector = TwoWayConverterImpl({ AnimationVector1D(it as Float) }, { (it as AnimationVector1D).value })

object VectorConvertersKt {
    @JvmField
    val DpToVector = TwoWayConverterImpl({ AnimationVector1D((it as Dp).value) }, { Dp((it as AnimationVector1D).value) })
}

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing?) : FiniteAnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

object EasingKt {
    @JvmField
    val LinearOutSlowInEasing = Easing { it }
}

class AnimationState<T, V : AnimationVector>(value: T) {
    @JvmField
    val `value$delegate`: SnapshotMutableStateImpl<T> = SnapshotMutableStateImpl(value)
    val value: T get() = `value$delegate`.value
}

class AnimationScope<T, V : AnimationVector>(
    val value: T,
    val velocityVector: V,
    val typeConverter: TwoWayConverter<T, V>,
    val onCancel: () -> Unit,
) {
    @JvmField
    val `isRunning$delegate`: SnapshotMutableStateImpl<Boolean> = SnapshotMutableStateImpl(true)
}

/** An animation between two values; the stand-in gives the target at any time. */
class TargetBasedAnimation<T, V : AnimationVector>(val targetValue: T) {
    fun getValueFromNanos(playTimeNanos: Long): T = targetValue

    /**
     * Finished at any play time here. Compose's animation is finished only once the play time
     * reaches the animation's duration.
     */
    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = true
}

class InfiniteTransition {
    @JvmField
    var startTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    val _animations = MutableVector<TransitionAnimationState<*, *>>()

    @JvmField
    val `isRunning$delegate`: SnapshotMutableStateImpl<Boolean> = SnapshotMutableStateImpl(false)

    @JvmField
    val `refreshChildNeeded$delegate`: SnapshotMutableStateImpl<Boolean> = SnapshotMutableStateImpl(false)

    /** Runs the transition's frames while it is in the composition; the stand-in has no frames. */
    @JvmName("run\$animation_core_release")
    fun `run$animation_core_release`(composer: androidx.compose.runtime.Composer, changed: Int) {}

    inner class TransitionAnimationState<T, V : AnimationVector>(val animation: TargetBasedAnimation<T, V>) {
        @JvmField
        val `value$delegate`: SnapshotMutableStateImpl<T> = SnapshotMutableStateImpl(animation.targetValue)

        @JvmField
        var startOnTheNextFrame = true

        @JvmField
        var isFinished = false

        @JvmField
        var playTimeNanosOffset = 0L

        @Suppress("PropertyName")
        val `this$0`: InfiniteTransition get() = this@InfiniteTransition
    }
}

/** A transition's states as a mutable holder: [targetState] is where it goes next. */
class MutableTransitionState<S>(initialState: S) {
    var currentState: S = initialState
    var targetState: S = initialState
}
