/*
 * A runtime permission as screens see it: status tells whether it is granted, and
 * requestPermission asks for it.
 */
package flow.ui.permissions

/**
 * A runtime permission: its status, and a way to ask for it.
 */
interface PermissionState {
    val status: PermissionStatus

    fun requestPermission()
}

sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
