/*
 * Replays one of four composables with a stored modifier, changed mask and defaults mask, picking
 * it by classId: 0 for Empty, 1 for ScrollBackFloatingActionButton, 2 for RootCategoryStub, and
 * any other value for PinnedHeader.
 */
package flow.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class EmptyLambda(
    val modifier: Modifier,
    val changed: Int,
    val default: Int,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The flags argument is ignored; every branch passes the stored changed mask with bit 0 set
   * through updateChangedFlags, plus the stored defaults.
   */
  override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> Empty(
                modifier,
                composer,
                updateChangedFlags(changed or 0x1),
                default,
            )
            1 -> ScrollBackFloatingActionButton(
                modifier,
                composer,
                updateChangedFlags(changed or 0x1),
                default,
            )
            2 -> RootCategoryStub(
                modifier,
                composer,
                updateChangedFlags(changed or 0x1),
                default,
            )
            else -> PinnedHeader(
                modifier,
                composer,
                updateChangedFlags(changed or 0x1),
                default,
            )
        }
    }
}
