// Stand-in for navigation-compose's internals that the app's merged code names: the dialog
// navigator, the host's dispose result, and the magnifier centre read through its entries lambda.
package androidx.navigation.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.DisposableEffectResult

class DialogNavigator

class `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(private val classId: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** Class id 5: the animated magnifier centre, the state's current value. */
class `NavHostKt$NavHost$visibleEntries$2$1`(private val state: AnimationState<*, *>, private val classId: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
