// Stand-in for Compose's lazy vertical grid: every cell is composed, in a group of its own.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

sealed class GridCells {
    class Adaptive(val minSize: Dp) : GridCells()
}

interface LazyGridItemScope

class LazyGridScope internal constructor(private val items: LazyListScope) {
    fun items(count: Int, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        items.items(count) { index -> LazyGridItemScopeInstance.itemContent(index) }
    }
}

private object LazyGridItemScopeInstance : LazyGridItemScope

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val items = LazyItems()
    LazyGridScope(items).content()
    // The columns argument is unused: cells are composed in one sequence, and no grid state is
    // passed, unlike Compose's grid.
    items.compose(modifier)
}
