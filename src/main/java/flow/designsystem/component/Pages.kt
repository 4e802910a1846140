/*
 * Shows pages in a pager under a bar of tabs and keeps the two in step. A tab click writes its
 * index into a remembered state, and an effect keyed on that state animates the pager there. The
 * bar highlights whatever page the pager currently shows, so a swipe moves the highlight too. The
 * scaffold's content is drawn by `MenuScreenKt$menuItem$1`, given the pager state and the pages.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import flow.menu.`MenuScreenKt$menuItem$1`

/**
 * Pages under a tab bar: a tab per page, which shows that page's content; [actions] sit at the end
 * of the bar.
 */
@Composable
fun PagesScreen(
    pages: List<Page>,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit = { `ComposableSingletons$PagesScreenKt`.lambda_1.invoke(currentComposer, 0) },
) {
    // The page count is read from pages.size through a lambda, so the pager follows the list's
    // length.
    val pagerState = rememberPagerState { pages.size }
    val selectedPage = remember { mutableStateOf(pagerState.currentPage) }
    // Keyed on the chosen index, so each new index cancels a scroll still running and animates to
    // that page instead.
    LaunchedEffect(selectedPage.value) { pagerState.animateScrollToPage(selectedPage.value) }
    Scaffold(
        modifier = modifier,
        topBar = { TabAppBar(pages, pagerState.currentPage, { selectedPage.value = it }, actions) },
    ) { padding ->
        `MenuScreenKt$menuItem$1`(7, pagerState, pages).invoke(padding, currentComposer, 0)
    }
}

/** An app bar of tabs, one per page; a click on a tab selects its page. */
@Composable
fun TabAppBar(pages: List<Page>, selectedPage: Int, onPageSelected: (Int) -> Unit, actions: @Composable () -> Unit = {}) {
    AppBarContainer {
        Row {
            // Each tab's click handler is remembered per onPageSelected and index, so it stays the
            // same object across recompositions.
            pages.forEachIndexed { index, page ->
                val onClick = remember(onPageSelected, index) { `AppBarKt$TabAppBar$1$2$1$1$1`(onPageSelected, index, 0) }
                Tab(
                    selected = selectedPage == index,
                    onClick = onClick,
                    text = page.labelResId?.let { { `AppBarKt$TabAppBar$1$2$1$2$1`(page, 0).invoke(currentComposer, 0) } },
                    icon = page.icon?.let { { `AppBarKt$TabAppBar$1$2$1$2$1`(page, 1).invoke(currentComposer, 0) } },
                )
            }
            actions()
        }
    }
}
