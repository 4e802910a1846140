/*
 * Keeps the permission status in Compose snapshot state, so readers recompose when it changes, and
 * hands permission requests to the supplied request function.
 */
package flow.ui.permissions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Default implementation of PermissionState delegate.
 */
class PermissionStateImpl(
    status: PermissionStatus,
    private val request: () -> Unit
) : PermissionState {
    override var status by mutableStateOf(status)

    override fun requestPermission() {
        request()
    }
}
