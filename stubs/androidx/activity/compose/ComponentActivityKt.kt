// Stand-in for androidx.activity.compose's setContent: the activity shows a ComposeView that
// runs the content (see ComposeView).
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // This always makes a new ComposeView; AndroidX reuses an existing one.
    setContentView(ComposeView(this).apply { setContent(content) })
}
