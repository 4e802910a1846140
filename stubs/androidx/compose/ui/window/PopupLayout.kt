// Stand-in for androidx.compose.ui.window.PopupLayout: the window a popup shows in, keeping the
// parameters it is given.
package androidx.compose.ui.window

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

class PopupLayout {
    var onDismissRequest: (() -> Unit)? = null
    var properties = PopupProperties()
    var testTag = ""
    var layoutDirection = LayoutDirection.Ltr

    /**
     * Only stores the values here, while Compose's popup also applies them to its window.
     */
    fun updateParameters(onDismissRequest: (() -> Unit)?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.layoutDirection = layoutDirection
    }

    /** The popup's content; the stand-in keeps none of its own. */
    fun Content(composer: Composer, changed: Int) {}
}
