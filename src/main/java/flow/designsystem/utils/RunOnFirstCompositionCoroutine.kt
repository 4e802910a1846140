package flow.designsystem.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class RunOnFirstCompositionCoroutine(private val block: () -> Unit) {
    // Runs block once the scope's job completes, for any reason.
    suspend operator fun CoroutineScope.invoke() {
        // Returns without suspending; each invoke registers another handler, so block runs once
        // per call.
        coroutineContext.job.invokeOnCompletion { block() }
    }
}
