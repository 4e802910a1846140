// Stand-in for Compose's Animatable: holds a value in a state; an animation jumps to its target.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

class AnimationVector1D

class Animatable<T, V>(initialValue: T) {
    constructor(initialValue: T, typeConverter: Any?, visibilityThreshold: T?, defaults: Int) : this(initialValue)

    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    companion object {
        @JvmStatic
        fun <T, V> `animateTo$default`(
            animatable: Animatable<T, V>, targetValue: T, animationSpec: Any?, initialVelocity: Any?,
            continuation: Continuation<*>, defaults: Int,
        ): Any? {
            animatable.state.value = targetValue
            return Unit
        }
    }
}
