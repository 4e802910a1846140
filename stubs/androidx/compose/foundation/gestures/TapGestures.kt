// Stand-in for Compose's pointer input: the scope a gesture detector runs in, and tap detection,
// which waits for taps that the stand-in never delivers.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null) {
    awaitCancellation()
}
