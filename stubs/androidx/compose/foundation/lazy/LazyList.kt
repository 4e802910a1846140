// Stand-in for Compose's lazy column: every item is composed (in a group of its own), and the
// state reports all of them visible, at the top of the list; its node's scrollToIndex (a scroll
// gesture) makes an item the first visible one.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope {
    companion object {
        @JvmStatic
        fun `item$default`(scope: LazyListScope, content: ComposableLambdaImpl) = scope.item { content.invoke(this) }
    }

    /** Animates an item's moves; nothing moves here. */
    fun Modifier.animateItemPlacement(): Modifier = this
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

class LazyListItemInfo(val index: Int, val key: Any, val offset: Int)

class LazyListLayoutInfo(
    val visibleItemsInfo: List<LazyListItemInfo> = emptyList(),
    val totalItemsCount: Int = 0,
)

class LazyListState(firstVisibleItemIndex: Int = 0) {
    private val layoutInfoState = mutableStateOf(LazyListLayoutInfo())
    private val firstVisibleItemIndexState = mutableStateOf(firstVisibleItemIndex)

    val layoutInfo: LazyListLayoutInfo get() = layoutInfoState.value
    val firstVisibleItemIndex: Int get() = firstVisibleItemIndexState.value

    /**
     * Sets the index at once, with no animation and no layout pass, and stores any index as given;
     * Compose animates the scroll toward that item.
     */
    suspend fun animateScrollToItem(index: Int) = scrolledTo(index)

    internal fun scrolledTo(index: Int) {
        firstVisibleItemIndexState.value = index
    }

    internal fun laidOut(keys: List<Any>) {
        val current = layoutInfo.visibleItemsInfo.map { it.key }
        if (current == keys && layoutInfo.totalItemsCount == keys.size) return
        // Each item's offset is its index, not a pixel distance from the list's start as in
        // Compose; for example, the third item reports offset 2.
        layoutInfoState.value = LazyListLayoutInfo(keys.mapIndexed { index, key -> LazyListItemInfo(index, key, index) }, keys.size)
    }
}

@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }

/** The items a lazy list's content adds, each with its key. */
internal class LazyItems : LazyListIntervalContent() {
    val keys = ArrayList<Any>()
    val contents = ArrayList<@Composable () -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        keys.add(key ?: keys.size)
        contents.add { LazyItemScopeInstance.content() }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        repeat(count) { index ->
            keys.add(key?.invoke(index) ?: keys.size)
            contents.add { LazyItemScopeInstance.itemContent(index) }
        }
    }

    /** Composes every item in a group of its own, so its remembered values follow its key. */
    fun compose(modifier: Modifier, state: LazyListState? = null) {
        val composer = currentComposer as ComposerImpl
        composer.emit(-1123651442, modifier) {
            if (state != null) composer.currentNode.scrollToIndex = state::scrolledTo
            keys.forEachIndexed { index, key ->
                composer.startGroup(key.hashCode())
                contents[index]()
                composer.endGroup()
            }
        }
    }
}

private object LazyItemScopeInstance : LazyItemScope

/** A lazy list's content as the compiled code sees it: items may come as a composable lambda object. */
abstract class LazyListIntervalContent : LazyListScope {
    fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: ComposableLambdaImpl) =
        items(count, key, contentType) { index -> itemContent.invoke(this, index) }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyItems().apply(content)
    items.compose(modifier, state)
    // Layout info changes during composition, right after the items are composed, rather than
    // after measuring as in Compose.
    state.laidOut(items.keys)
}
