/*
 * Renders quoted or styled post content as a composable lambda, picking the layout by variant.
 * Variant 0 wraps the content in a surface using the small theme shape and elevation, with a
 * BoxContent lambda for the inside. The other variants cast content to a styled PostContent
 * subtype, such as bold, color or italic, and render its nested content.
 */
package flow.topic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import coil.size._Sizes
import coil.util._Logs
import flow.designsystem.theme.LocalElevations
import flow.designsystem.theme.LocaleShapes
import flow.models.topic.Content
import flow.models.topic.PostContent
import flow.models.topic.`PostContent$Bold`
import flow.models.topic.`PostContent$Color`
import flow.models.topic.`PostContent$Crossed`
import flow.models.topic.`PostContent$Italic`
import flow.models.topic.`PostContent$Size`
import flow.models.topic.`PostContent$Underscore`

class QuoteContent(
    private val variant: Int,
    private val content: Content
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and recomposition may be skipped.
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                val impl = composer as ComposerImpl
                val small = impl.consume(LocaleShapes).small
                _Logs.Surface_T9BRK9s(
                    null,
                    small,
                    0L,
                    0L,
                    impl.consume(LocalElevations).small,
                    impl.consume(LocalElevations).small,
                    null,
                    _Sizes.composableLambda(composer, -978195987, BoxContent(1, content)),
                    composer,
                    12582912,
                    77
                )
            }
            // variant must match the content subtype: a bold variant holding italic content throws
            // ClassCastException.
            1 -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Bold`).content)
            2 -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Color`).content)
            3 -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Crossed`).content)
            4 -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Italic`).content)
            5 -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Size`).content)
            else -> _Logs.Content(8, 2, composer, null, (content as `PostContent$Underscore`).content)
        }
    }
}
