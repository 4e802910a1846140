/*
 * A three-argument content lambda that draws a post node padded by the theme's medium spacing. It
 * ignores the scope it receives and reads the spacing through the composer it is given.
 */
package flow.topic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import flow.designsystem.theme.LocaleSpaces
import flow.models.topic.Content
import kotlin.jvm.internal.Lambda

/** Surface content of a post's framed blocks; class id 1 is a quote's body: [content] with medium padding. */
class BoxContent(
    @JvmField val classId: Int,
    @JvmField val content: Content,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The composer argument must be a Composer, or the cast throws ClassCastException.
        Content(content, Modifier.padding((composer as Composer).consume(LocaleSpaces).medium))
    }
}
