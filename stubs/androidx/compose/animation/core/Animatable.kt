// Stand-in for Compose's Animatable: holds a value in a state; an animation jumps to its target.
package androidx.compose.animation.core

import kotlin.coroutines.Continuation

class AnimationVector1D(var value: Float = 0f) : AnimationVector()

class Animatable<T, V>(initialValue: T) {
    /** The compiled code's form, with the type converter, visibility threshold and defaults mask. */
    constructor(initialValue: T, typeConverter: TwoWayConverter<T, V>?, visibilityThreshold: T?, default: Int) : this(initialValue)

    val internalState = AnimationState<T, AnimationVector>(initialValue)
    val value: T get() = internalState.value

    suspend fun snapTo(targetValue: T) {
        internalState.`value$delegate`.setValue(targetValue)
    }

    companion object {
        @JvmStatic
        fun <T, V> `animateTo$default`(
            animatable: Animatable<T, V>, targetValue: T, animationSpec: Any?, initialVelocity: Any?,
            continuation: Continuation<*>, defaults: Int,
        ): Any? {
            // This jumps straight to the target and returns Unit. Compose's animateTo suspends
            // through frames and gives an AnimationResult.
            animatable.internalState.`value$delegate`.setValue(targetValue)
            return Unit
        }

        @JvmStatic
        fun <T, V> `_access$clampToBounds`(animatable: Animatable<T, V>, value: T): T = value
    }
}
