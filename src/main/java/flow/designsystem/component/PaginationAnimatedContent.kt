/*
 * Builds a lambda, run in an AnimatedVisibilityScope, that shows one numbered tile per page in an
 * adaptive grid. Tapping a tile reports its 1-based page number through onPageSelected. The
 * current page's tile is disabled and uses the primary colour, while the others use the surface
 * colour. The grid content is remembered on all three inputs, so it is rebuilt only when
 * totalPages, currentPage or onPageSelected changes.
 */
package flow.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import flow.designsystem.theme.LocalColors
import flow.designsystem.theme.LocaleShapes
import flow.designsystem.theme.LocaleSizes
import flow.designsystem.theme.LocaleSpaces

/**
 * Returns content instead of drawing it, so a caller can hand it to an animated container. The
 * column count is however many default-size cells fit the width.
 */
internal fun paginationAnimatedContent(
    totalPages: Int,
    currentPage: Int,
    onPageSelected: (Int) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = LocaleSizes.current.default),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = LocaleSpaces.current.small),
        horizontalArrangement = Arrangement.Center,
        content = remember<LazyGridScope.() -> Unit>(totalPages, currentPage, onPageSelected) {
            {
                // A totalPages of zero leaves the grid empty; with totalPages 3, indices 0..2 show
                // as pages 1..3.
                items(
                    count = totalPages,
                ) { index ->
                    // Pages are numbered from 1
                    val page = index.inc()

                    Surface(
                        modifier = Modifier
                            .size(size = LocaleSizes.current.default)
                            .padding(all = LocaleSpaces.current.small),
                        onClick = remember(onPageSelected, page) {
                            {
                                // Remembered per page, so each tile keeps the same click lambda
                                // across recompositions while onPageSelected stays the same.
                                onPageSelected(page)
                            }
                        },
                        enabled = currentPage != page,
                        shape = LocaleShapes.current.small,
                        color = if (currentPage == page) {
                            LocalColors.current.primary
                        } else {
                            LocalColors.current.surface
                        },
                    ) {
                        Text(text = page.toString())
                    }
                }
            }
        },
    )
}
