// Stand-in for AnimatedVisibility in a row, in compiled form: shows the content while visible.
package androidx.compose.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun RowScope.AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?,
    content: Any, composer: Composer, changed: Int, default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(visible, modifier ?: Modifier) { (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0) }
}
