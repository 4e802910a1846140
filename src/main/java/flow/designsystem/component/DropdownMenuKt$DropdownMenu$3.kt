/*
 * Builds a whole dropdown. It wraps items, labelMapper and onSelect in the classId 1 content of
 * DropdownMenuKt$DropdownMenu$1$2, which draws one item per element. It then passes that content,
 * with expanded, the dismiss callback, modifier and offset, to RequestBody.DropdownMenu_4kj__NE.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import coil.size._Sizes

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import okhttp3.RequestBody

/**
 * Shows [items] in a dropdown menu, one menu item per element rendered by [labelMapper];
 * choosing an item passes it to [onSelect].
 */
class `DropdownMenuKt$DropdownMenu$3`(
    private val expanded: Boolean,
    private val onDismissRequest: Function0<Unit>,
    private val modifier: Modifier,
    private val offset: Long,
    private val changed: Int,
    private val items: List<*>,
    private val labelMapper: Function3<*, *, *, *>,
    private val onSelect: Function1<*, *>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Skip only when the flags report no change and the composer allows skipping.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        // A worked case: flags = 2 masks to 2, so the content may skip. flags = 3 masks to 3, so
        // the content is always composed.
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // classId 1 passes onDismissRequest as the extra value, so choosing an item can also
            // close the menu.
            val content = _Sizes.composableLambda(
                composer,
                1930850339,
                `DropdownMenuKt$DropdownMenu$1$2`(items, labelMapper, changed, onSelect, onDismissRequest, 1),
            )
            // The low bits pass through for expanded and onDismissRequest. The bits shifted right
            // by 6 fill slots three and four, and 0x180000 marks the content slot.
            val shifted = changed shr 6
            // A worked case: changed = 0xe006 passes 6 through from the low bits, and shifted =
            // 0x380 fills the 0x380 slot. The result is 0x180386.
            RequestBody.DropdownMenu_4kj__NE(
                expanded,
                onDismissRequest,
                modifier,
                offset,
                null,
                null,
                content,
                composer,
                (changed and 0xe) or 0x180000 or (changed and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                48,
            )
        }
    }
}
