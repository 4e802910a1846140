package flow.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen: its [topBar], given the bar's state, above its [content]. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable (AppBarState) -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val appBarState = remember { PinnedAppBarState(false) }
    Column(modifier = modifier) {
        topBar(appBarState)
        content(PaddingValues(0.dp))
    }
}

object ScaffoldKt {
    /** [Scaffold] in compiled form, with a top bar that takes no state. */
    @JvmStatic
    fun Scaffold(topBar: Function2<*, *, *>?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        Scaffold(
            topBar = { (topBar as (Composer?, Int) -> Unit?)?.invoke(composer, 0) },
            content = { padding -> (content as (Any?, Composer?, Int) -> Unit?)?.invoke(padding, composer, 0) },
        )
    }
}
