/*
 * Marks a row as the one being swiped by storing its id in SwipeStateHolder.currentSwipeKey, which
 * SwipeReset in other rows checks before springing back. invoke builds a copy bound to the given
 * continuation and runs it at once, ignoring the Offset argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package flow.search

import androidx.compose.ui.geometry.Offset
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SwipeKeyUpdate(
  val swipeState: SwipeStateHolder,
  val id: Int,
  continuation: Continuation<*>?
) : SuspendLambda(
  3,
  continuation as Continuation<Any?>?
),
   Function3<CoroutineScope, Offset, Continuation<Unit>, Any?> {

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    swipeState.currentSwipeKey = id
    return Unit
  }

  override fun invoke(
      p1: CoroutineScope,
      p2: Offset,
      p3: Continuation<Unit>
  ): Any? {
    val update: SwipeKeyUpdate = SwipeKeyUpdate(
        swipeState,
        id,
        p3
    )
    update.invokeSuspend(Result.success(Unit))
    return Unit
  }
}
