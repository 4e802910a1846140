// Stand-in for Accompanist's permission state: a permission's status.
package com.google.accompanist.permissions

sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

/**
 * Lacks Accompanist's launchPermissionRequest.
 */
interface PermissionState {
    val permission: String
    val status: PermissionStatus
}

/** A permission's state that the app asks again for; the stand-in is never asked. */
abstract class MutablePermissionState : PermissionState
