/*
 * Draws a Content padded by the medium value of the LocaleSpaces read from the composition, as a
 * three-argument content block. Class ids 0 and 1 go through the typed invoke with its skip check,
 * and other ids draw at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package flow.topic

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import coil.util._Logs
import flow.designsystem.theme.LocaleSpaces
import flow.models.topic.Content
import kotlin.jvm.internal.Lambda

/**
 * Surface (class ids 0 and 1) and AnimatedVisibility (other ids) content that
 * shows [content] with medium padding.
 */
class PostBoxScopeLambda(
    @JvmField val classId: Int,
    @JvmField val content: Content,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * When flags masked with 0x51 equal 16 and the composer is skipping, the group is skipped
     * without drawing. Flags 18 gives 16 and may skip, while flags 17 gives 17 and always draws.
     */
    fun invoke(scope: BoxScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 16) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Sends 8 and 0 as fixed flags, so no bits from the caller reach Content.
        _Logs.Content(
            8, 0, composer,
            Modifier.padding((composer as ComposerImpl).consume(LocaleSpaces).medium),
            content,
        )
    }

    /**
     * For ids other than 0 and 1, p1 and p3 are ignored and there is no skip check, so the content
     * is drawn on every call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0, 1 -> invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
            else -> {
                val composer = p2 as Composer
                _Logs.Content(
                    8, 0, composer,
                    Modifier.padding((composer as ComposerImpl).consume(LocaleSpaces).medium),
                    content,
                )
            }
        }
    }
}
