/*
 * Springs a row's drag offset back to 0 once the active swipe belongs to another row. The suspend
 * lambda has two states. At label 0 it compares currentSwipeKey with id and, if they differ, sets
 * label 1 and starts animateTo. A suspended animation resumes into label 1 and finishes with Unit,
 * while a matching key returns Unit at once with nothing animated.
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

internal class SwipeReset(
  val swipeState: SwipeStateHolder,
  val id: Int,
  val dragOffset: Animatable<Float, AnimationVector1D>,
  continuation: Continuation<*>?
) : SuspendLambda(
  2,
  continuation as Continuation<Any?>?
),
   Function2<CoroutineScope, Continuation<Unit>, Any?> {
  var label: Int = 0

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    // The body's result is returned as is, so callers can receive COROUTINE_SUSPENDED while the
    // animation runs.
    return (create(p1, p2) as SwipeReset).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        // Another row took over the swipe, so this one springs back to rest
        if (swipeState.currentSwipeKey != id) {
          // label has to be set before animateTo, so that a resume lands in the finished state and
          // does not restart the animation.
          label = 1
          if (Animatable.`animateTo$default`(dragOffset, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
      }

      1 -> {}
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return SwipeReset(swipeState, id, dragOffset, completion)
  }
}
