/*
 * Shows "current / total" on a clickable surface that opens and closes a page picker below it,
 * animated in and out.
 */
package flow.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import flow.ui.component.VisibilityState

/**
 * The page bar of a paged list: "current / total", which opens the grid of pages to pick one.
 */
@Composable
fun Pagination(currentPage: Int, totalPages: Int, onPageSelected: (Int) -> Unit) {
    // Remembered so the open or closed state survives recompositions; the picker starts closed and
    // each click flips it.
    val picker = remember { VisibilityState(false) }
    Column {
        Surface(onClick = { picker.visible = !picker.visible }) {
            // For example, page 3 of 10 reads "3 / 10".
            Text(text = "$currentPage / $totalPages")
        }
        AnimatedVisibility(
            visible = picker.visible,
            content = paginationAnimatedContent(totalPages, currentPage, onPageSelected),
        )
    }
}
