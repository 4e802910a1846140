/*
 * Recomposes one of two composables with the captured items and both captured functions, depending
 * on kind. The flags argument passed to invoke is never read; only the captured changed value
 * reaches the composable, after passing through updateChangedFlags.
 */
package flow.navigation.ui

import androidx.compose.runtime.Composer
import coil.util._Bitmaps
import coil.util._Logs
import flow.designsystem.utils.ExceptionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Kind 0 recomposes the bottom navigation bar, any other kind the category selection screen.
public class BottomNavigationContent(
  private val items: List<*>,
  private val selected: Function1<*, *>,
  private val onClick: Function1<*, *>,
  private val changed: Int,
  private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    when (kind) {
      // The lowest bit of changed is always forced on before the flags are updated, in both
      // branches.
      0 -> _Logs.BottomNavigation(items, selected, onClick, composer, _Bitmaps.updateChangedFlags(changed or 1))
      else -> ExceptionsKt.CategorySelectionScreen(items, selected, onClick, composer, _Bitmaps.updateChangedFlags(changed or 1))
    }
  }
}
