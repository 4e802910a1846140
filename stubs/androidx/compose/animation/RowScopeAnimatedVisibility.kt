// Stand-in for AnimatedVisibility in a row, in compiled form: shows the content while visible.
package androidx.compose.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

fun RowScope.AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?,
    content: ComposableLambdaImpl, composer: Composer, changed: Int, default: Int,
) {
    // enter, exit and label are ignored here; Compose animates with them.
    AnimatedVisibility(visible, modifier ?: Modifier) { content.invoke(this, composer, 0) }
}
