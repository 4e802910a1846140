/*
 * Wraps LazyColumn and turns its layout info into callbacks and into a scroll state shared through
 * LocalScrollState. Derived states work out whether the first item is reached, whether the last
 * item is reached, the last visible index, and whether the list can scroll up. LaunchedEffects
 * keyed on those values fire the callbacks or write canScrollUp. A collector tied to the lifecycle
 * scrolls to item 0 on each request from scrollUpEvents.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import flow.designsystem.theme.LocaleSpaces

// Shared with the screen so it can show "scroll up" UI and request scrolling to the top.
val LocalScrollState = staticCompositionLocalOf { ScrollState() }

@Composable
fun LazyList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(LocaleSpaces.current.zero),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onFirstItemVisible: () -> Unit = {},
    onLastItemVisible: () -> Unit = {},
    onLastVisibleIndexChanged: (index: Int) -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    // derivedStateOf lets readers react only when the computed Boolean flips, not on every scroll
    // frame.
    val firstItemVisibleState = remember {
        derivedStateOf {
            with(state.layoutInfo.visibleItemsInfo) {
                // Counts only when more than one item is visible, so a list showing a single item
                // never reports its first item as reached.
                firstOrNull()?.index == 0 && size > 1
            }
        }
    }
    val lastItemVisibleState = remember {
        derivedStateOf {
            with(state.layoutInfo.visibleItemsInfo) {
                // For example, with totalItemsCount 20 this is true once index 19 is the last
                // visible item and at least two items are on screen.
                lastOrNull()?.index == (state.layoutInfo.totalItemsCount - 1) && size > 1
            }
        }
    }

    // This index is reported as is to onLastVisibleIndexChanged. An empty list and a list whose
    // last visible item is index 0 both give 0.
    val lastVisibleItemIndex = remember {
        derivedStateOf {
            // Falls back to 0 when nothing is laid out yet.
            state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }
    val firstVisibleItemIndex = remember {
        derivedStateOf {
            state.firstVisibleItemIndex
        }
    }
    // Keyed on the first visible index, so the derived state is rebuilt whenever that index
    // changes.
    val canScrollUpDerived = remember(firstVisibleItemIndex.value) {
        derivedStateOf {
            // True once the list has moved past item 0. For example, firstVisibleItemIndex 3
            // yields true whatever the offsets are.
            val firstVisibleItemIsFirst = firstVisibleItemIndex.value == 0

            val firstItemNotFullyOutOfView = with(state.layoutInfo) {
                // Also true while item 0 is still the lowest visible index but its offset is below
                // zero. A list with no visible items counts as false here.
                visibleItemsInfo.minByOrNull { it.index }?.let { it.offset < 0 } ?: false
            }

            firstVisibleItemIsFirst.not() || firstItemNotFullyOutOfView
        }
    }

    // Read once here and captured by the effects below, which write canScrollUp into it and
    // collect its scroll requests.
    val lazyListScrollState = LocalScrollState.current

    // Keyed on the boolean, so the callback fires once each time it turns true, not on every
    // scroll while it stays true.
    LaunchedEffect(firstItemVisibleState.value) {
        if (firstItemVisibleState.value) {
            onFirstItemVisible()
        }
    }

    LaunchedEffect(lastItemVisibleState.value) {
        if (lastItemVisibleState.value) {
            onLastItemVisible()
        }
    }

    // Fires on every change of the last visible index, including the first value on initial
    // composition.
    LaunchedEffect(lastVisibleItemIndex.value) {
        onLastVisibleIndexChanged(lastVisibleItemIndex.value)
    }

    // Pushes each flip of the computed value into the shared state, starting with its value on
    // first composition.
    LaunchedEffect(canScrollUpDerived.value) {
        lazyListScrollState.canScrollUp = canScrollUpDerived.value
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the collector starts once when LazyList enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        // Scroll-to-top requests are collected only while at least STARTED; collection restarts on
        // each return to that state.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            lazyListScrollState.scrollUpEvents.collect {
                // collect handles one request at a time. The next request is taken only after this
                // animated scroll returns.
                state.animateScrollToItem(0)
            }
        }
    }

    // The derived states read this same state object, so they follow exactly this LazyColumn.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
    }
}
