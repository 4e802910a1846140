// Stand-in for Material 3's Tab: a clickable node holding its icon and text; [selected] only
// type-checks, as nothing is drawn.
@file:JvmName("TabSource")

package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
) {
    // A plain clickable with no role, whereas Compose's Tab is selectable with the Tab role.
    Column(modifier = modifier.clickable(null, null, enabled, onClick = onClick)) {
        icon?.invoke()
        text?.invoke()
    }
}
