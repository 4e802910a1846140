/*
 * Draws either the label or the icon of one tab from its Page, as classId picks.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composer
import flow.designsystem.theme.LocalColors
import androidx.compose.ui.res.stringResource

import kotlin.jvm.internal.Lambda

/** A tab's slots in compiled form: classId 0 is the page's label, 1 its icon. */
class `AppBarKt$TabAppBar$1$2$1$2$1`(
    private val page: Page,
    private val classId: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        when (classId) {
            // Both branches force-unwrap. The page must therefore carry a labelResId for classId 0
            // and an icon for any other id, or composing it throws.
            0 -> Text(text = stringResource(page.labelResId!!))
            else -> Icon(page.icon!!, null, LocalColors.current.onSurface)
        }
    }
}
