/*
 * Settles a released swipe: it fires the right or the left action if that threshold was reached,
 * then animates the drag offset back to 0. invoke builds a copy bound to the continuation and
 * ignores the Float argument. It returns the body's result, which is COROUTINE_SUSPENDED while the
 * animation runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package flow.search

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SwipeSettle(
  val rightThresholdReached: Boolean,
  val onRightActionTriggered: () -> Unit,
  val leftThresholdReached: Boolean,
  val onLeftActionTriggered: () -> Unit,
  val dragOffset: Animatable<Float, AnimationVector1D>,
  continuation: Continuation<*>?
) : SuspendLambda(
  3,
  continuation as Continuation<Any?>?
),
   Function3<CoroutineScope, Float, Continuation<Unit>, Any?> {
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        // Right wins when both flags are true, so only onRightActionTriggered runs; with neither
        // flag set, only the animation runs.
        if (rightThresholdReached) {
          onRightActionTriggered.invoke()
        } else if (leftThresholdReached) {
          onLeftActionTriggered.invoke()
        }
        // The actions fire before the animation starts, so each runs once even if the animation
        // suspends; label 1 makes the resume finish with Unit.
        label = 1
        if (Animatable.`animateTo$default`(dragOffset, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }

      1 -> {}
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    return Unit
  }

  override fun invoke(
      p1: CoroutineScope,
      p2: Float,
      p3: Continuation<Unit>
  ): Any? {
    val settle: SwipeSettle = SwipeSettle(
        rightThresholdReached,
        onRightActionTriggered,
        leftThresholdReached,
        onLeftActionTriggered,
        dragOffset,
        p3
    )
    return settle.invokeSuspend(Result.success(Unit))
  }
}
