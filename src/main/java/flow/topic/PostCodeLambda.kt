/*
 * Draws the inner part of a code block from a captured Modifier and Content, skipping when the
 * composer allows, and folds the captured dirty bits into the flags it sends on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.topic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import coil.util._Logs
import flow.models.topic.Content
import kotlin.jvm.internal.Lambda

/** Inner content of a code block: class id 0 shows a box, other ids show the content itself. */
class PostCodeLambda(
    @JvmField val dirty: Int,
    @JvmField val classId: Int,
    @JvmField val modifier: Modifier,
    @JvmField val content: Content,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Skips only when flags masked with 0xb equal 2 and the composer is skipping, as for flags 2
     * or 6 but not 3.
     */
    fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (classId) {
            // Box keeps the dirty bits under 0x70 in place, so dirty 0x35 sends 0x38. The other
            // branch shifts left by 3 first, so dirty 6 becomes 48 and sends 56.
            0 -> _Logs.Box(dirty and 0x70 or 8, 0, composer, modifier, content)
            else -> _Logs.Content(dirty shl 3 and 0x70 or 8, 0, composer, modifier, content)
        }
    }
}
