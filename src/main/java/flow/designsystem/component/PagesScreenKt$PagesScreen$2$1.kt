/*
 * Draws one page of the pager: the content of the Page at the given index in pages.
 */
package flow.designsystem.component

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.jvm.internal.Lambda

/** The pager's page content in compiled form: the content (a ComposableLambdaImpl, as Page takes) of the page at the given index. */
class `PagesScreenKt$PagesScreen$2$1`(
    private val classId: Int,
    private val pages: List<*>,
) : Lambda<Unit>(4), (PagerScope?, Int, Composer?, Int) -> Unit {
    /**
     * Looks up pages[page], takes its content as a ComposableLambdaImpl and runs it with the
     * composer passed in; an index outside pages throws.
     */
    override fun invoke(scope: PagerScope?, page: Int, composer: Composer?, changed: Int) {
        ((pages[page] as Page).content as ComposableLambdaImpl).invoke(composer, 0)
    }
}
