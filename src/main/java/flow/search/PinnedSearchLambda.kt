/*
 * Composes the Search row for one stored search and click callback, and skips it when the caller's
 * flags report nothing changed.
 */
package flow.search

import androidx.compose.runtime.Composer
import flow.models.search.Search

class PinnedSearchLambda(
    val search: Search,
    val onClick: () -> Unit,
    val dirty: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The mask moves dirty bits 10–12 down into bits 7–9 and sets bit 3, so dirty
                // 0x1C00 gives 0x388.
                flow.search.Search(
                    search,
                    null,
                    onClick,
                    composer,
                    dirty shr 3 and 0x380 or 8,
                    2,
                )
            }
}
