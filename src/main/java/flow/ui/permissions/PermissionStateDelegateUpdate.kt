package flow.ui.permissions

import flow.designsystem.utils.TuplesKt
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the status of the given permission state into the delegate state.
 */
class PermissionStateDelegateUpdate(
    private val delegateState: PermissionStateImpl,
    private val permissionState: com.google.accompanist.permissions.PermissionState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not read; only the current status is copied into the delegate.
        delegateState.status = TuplesKt.`_access$status`(permissionState)
    }
}
