/*
 * Captures the page values and callback in a composable lambda that passes them positionally to
 * Pagination.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composable

internal fun paginationRecomposer(
    currentPage: Int,
    totalPages: Int,
    onPageSelected: (Int) -> Unit,
): @Composable () -> Unit = {
    Pagination(
        currentPage,
        totalPages,
        onPageSelected,
    )
}
