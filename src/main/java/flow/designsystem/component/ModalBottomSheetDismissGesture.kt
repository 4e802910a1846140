/*
 * Wraps a dismiss callback as a suspending pointer-input handler, and invoke runs tap detection on
 * the given scope.
 */
package flow.designsystem.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.jvm.functions.Function0

/**
 * Pointer input that calls [onDismissRequest] on every tap.
 */
class ModalBottomSheetDismissGesture(
    private val onDismissRequest: Function0<Unit>,
) {
    /**
     * Each tap that detectTapGestures reports calls onDismissRequest.
     */
    suspend operator fun invoke(scope: PointerInputScope): Unit =
        scope.detectTapGestures(onTap = { onDismissRequest() })
}
