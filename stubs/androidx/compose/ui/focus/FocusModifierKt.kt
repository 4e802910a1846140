// Stand-in for Compose's focus modifiers: nothing takes focus in the stand-in runtime.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object FocusModifierKt {
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier = modifier
}
