// Stand-in for Compose's AnimatedVisibility: the content is there while visible; nothing animates.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

/** The scope that visible content runs in. */
val animatedVisibilityScope: AnimatedVisibilityScope get() = AnimatedVisibilityScopeInstance

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val composer = currentComposer as ComposerImpl
    composer.startGroup(if (visible) 1 else 0)
    if (visible) composer.emit(2132720749, modifier) { AnimatedVisibilityScopeInstance.content() }
    composer.endGroup()
}
