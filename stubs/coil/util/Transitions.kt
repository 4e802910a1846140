// Stand-in for Compose's transition animation and updater, which the shrinker parked in these
// packages: nothing animates, so the animated value is the target state's.
@file:JvmName("Transitions")

package coil.util

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State

/**
 * Gives targetValue at once; Compose animates toward it per animationSpec.
 */
fun createTransitionAnimation(
    transition: Transition<Any?>,
    initialValue: Float,
    targetValue: Float,
    animationSpec: FiniteAnimationSpec<Float>,
    typeConverter: Any?,
    composer: ComposerImpl,
): State<Float> = transition.TransitionAnimationState<Float, Any?>(targetValue)
