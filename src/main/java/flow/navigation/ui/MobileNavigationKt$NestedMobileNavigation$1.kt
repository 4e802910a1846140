/*
 * A zero-argument callable bound to one receiver, where kind picks both the receiver's type and
 * the action. Kind 0 pops the nested controller's back stack, kind 1 emits a scroll-up event, and
 * any other kind pops a NavigationController. The companion derives the reference's owner, name
 * and signature from the same kind.
 */
package flow.navigation.ui

import android.util.Log
import flow.designsystem.component.ScrollState
import flow.navigation.NavigationController
import flow.navigation.NestedNavigationControllerImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound function reference; kind selects the receiver type and the action performed on it.
public class `MobileNavigationKt$NestedMobileNavigation$1`(
  target: Any?,
  private val kind: Int,
) : AdaptedFunctionReference(0, target, ownerOf(kind), nameOf(kind), signatureOf(kind), 8), Function0<Any?> {
  /**
   * The receiver must be of the type that kind selects, or the cast throws ClassCastException.
   */
  override operator fun invoke() {
    // Example: kind 0 casts to NestedNavigationControllerImpl, kind 1 to ScrollState, and kind 7
    // or kind 12 to NavigationController.
    when (kind) {
      0 -> (receiver as NestedNavigationControllerImpl).popBackStack()
      1 -> {
        val state = receiver as ScrollState
        Log.d("ScrollState", "scrollUp called")
        // tryEmit never suspends and its result is ignored, so an event the flow cannot take is
        // lost.
        state.mutableScrollUpEvents.tryEmit(Unit)
      }
      else -> (receiver as NavigationController).popBackStack()
    }
  }

  /**
   * Runs inside the superclass constructor call, so it reads only the kind argument and no
   * instance state.
   */
  private companion object {
    /**
     * The owner class is only reference metadata; invoke chooses the receiver cast from kind on
     * its own.
     */
    fun ownerOf(kind: Int): Class<*> = when (kind) {
      1 -> ScrollState::class.java
      in 2..9 -> NavigationController::class.java
      else -> NestedNavigationControllerImpl::class.java
    }

    /**
     * Only kind 1 is named scrollUp. Every other kind, negative ones included, is popBackStack.
     */
    fun nameOf(kind: Int): String = if (kind == 1) "scrollUp" else "popBackStack"

    fun signatureOf(kind: Int): String = if (kind == 1) "scrollUp()Z" else "popBackStack()Z"
  }
}
