/*
 * Maps an Accompanist permission state to the app's PermissionStatus and enters the phone's
 * navigation. It also packs two numbers into a DpOffset's Long, x's float bits high and y's low (x
 * = 1 puts 0x3F800000 in the high word). y is masked to 32 bits, so a negative value's sign
 * extension cannot spill into x.
 */
package flow.designsystem.utils

import flow.ui.permissions.PermissionStatus

/**
 * Static members that R8 gathered in a holder named like the standard library's.
 */
object TuplesKt {
    /** The app's status of an Accompanist permission state. */
    @JvmStatic
    fun `_access$status`(state: com.google.accompanist.permissions.PermissionState): PermissionStatus =
        when (val status = state.status) {
            // The when covers both subtypes of Accompanist's sealed status; Denied keeps its
            // shouldShowRationale flag.
            com.google.accompanist.permissions.PermissionStatus.Granted -> PermissionStatus.Granted
            is com.google.accompanist.permissions.PermissionStatus.Denied -> PermissionStatus.Denied(status.shouldShowRationale)
        }

    // ---- navigation, menu: the phone's root in compiled form; a packed DpOffset ----
    @JvmStatic
    fun DpOffset_YgX7TsA(x: Number, y: Number): Long = (x.toFloat().toRawBits().toLong() shl 32) or (y.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * The composer and changed flags are dropped; only the controller reaches MobileNavigation.
     */
    @JvmStatic
    fun MobileNavigation(controller: flow.navigation.NavigationController, composer: androidx.compose.runtime.Composer, changed: Int) =
        flow.navigation.ui.MobileNavigation(controller)
}
