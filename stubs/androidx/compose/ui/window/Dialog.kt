// Stand-in for Compose's dialog window types: a dialog's properties and layout.
package androidx.compose.ui.window

import androidx.compose.runtime.Composer

class DialogProperties

class DialogLayout {
    /**
     * Composes nothing here, while Compose's dialog layout composes its content.
     */
    fun Content(composer: Composer, changed: Int) {}
}
