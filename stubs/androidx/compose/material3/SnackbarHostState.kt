// Stand-in for Material 3's snackbar host state: showSnackbar shows one snackbar at a time as the
// current data and returns when it is dismissed.
package androidx.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
}

/**
 * Only Dismissed exists; Compose also has ActionPerformed, so no action result can come back.
 */
enum class SnackbarResult { Dismissed }

class `SnackbarHostState$SnackbarVisualsImpl`(
    override val message: String,
    override val actionLabel: String?,
    val withDismissAction: Boolean,
    val duration: Int,
) : SnackbarVisuals

class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData by mutableStateOf<SnackbarDataImpl?>(null)
        private set

    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation -> currentSnackbarData = SnackbarDataImpl(visuals, continuation) }
        } finally {
            currentSnackbarData = null
        }
    }

    class SnackbarDataImpl(val visuals: SnackbarVisuals, private val continuation: CancellableContinuation<SnackbarResult>) {
        fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}
