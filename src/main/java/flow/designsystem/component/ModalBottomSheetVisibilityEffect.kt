/*
 * Sets the status bar appearance from a visibility flag when it is run as a suspending effect.
 * When visible, light status bar appearance is switched off. When hidden, it follows
 * statusBarDarkContentEnabled. Both branches reach the window insets controller through a cast to
 * AndroidSystemUiController.
 */
package flow.designsystem.component

import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * Uses light status bar icons while the sheet is visible and restores the requested
 * appearance once it is hidden.
 */
class ModalBottomSheetVisibilityEffect(
    private val visible: Boolean,
    private val systemUiController: SystemUiController,
    private val statusBarDarkContentEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible) {
            // The cast throws ClassCastException for any other SystemUiController implementation.
            // A null insets controller skips the update.
            val windowInsetsController = (systemUiController as AndroidSystemUiController).windowInsetsController
            if (windowInsetsController != null) {
                windowInsetsController.mImpl.setAppearanceLightStatusBars(false)
            }
        } else {
            val windowInsetsController = (systemUiController as AndroidSystemUiController).windowInsetsController
            if (windowInsetsController != null) {
                // Passing true asks for light status bar appearance, which draws dark icons.
                windowInsetsController.mImpl.setAppearanceLightStatusBars(statusBarDarkContentEnabled)
            }
        }
    }
}
