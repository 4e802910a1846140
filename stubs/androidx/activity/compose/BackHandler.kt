// Stand-in for androidx.activity.compose's BackHandler: while in the composition and enabled,
// [onBack] takes the activity's back presses.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

private class BackCallback(private val activity: ComponentActivity) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}

    override fun handleOnBackPressed() = onBack()

    /**
     * The callback is registered as soon as it is remembered, whatever the activity's lifecycle
     * state. The AndroidX BackHandler ties its callback to the lifecycle owner.
     */
    override fun onRemembered() = activity.onBackPressedDispatcher.addCallback(this)

    override fun onForgotten() = activity.onBackPressedDispatcher.removeCallback(this)
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = currentComposer.consume(LocalContext) as ComponentActivity
    val callback = remember { BackCallback(activity) }
    callback.isEnabled = enabled
    callback.onBack = onBack
}
