/*
 * Gives a haptic tick from a coroutine when a swipe has crossed either threshold. The suspend
 * lambda captures both threshold flags and the HapticFeedback. invoke makes a copy bound to the
 * caller's continuation through create, then runs its body once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package flow.search

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SwipeHapticEffect(
    val leftThresholdReached: Boolean,
    val rightThresholdReached: Boolean,
    val haptic: HapticFeedback,
    continuation: Continuation<*>?
) : SuspendLambda(
  2,
  continuation as Continuation<Any?>?
),
   Function2<CoroutineScope, Continuation<Unit>, Any?> {

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    (create(p1, p2) as SwipeHapticEffect).invokeSuspend(Result.success(Unit))
    // The body never suspends, so invoke can return Unit without passing on the body's result.
    return Unit
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Nothing happens when neither threshold is reached; otherwise TextHandleMove fires once per
    // run.
    if (leftThresholdReached || rightThresholdReached) {

        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
      }
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return SwipeHapticEffect(leftThresholdReached, rightThresholdReached, haptic, completion)
  }
}
