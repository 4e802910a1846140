// Stand-in for Material 3's tabs and dropdown item padding, in the compiled forms the app's merged
// code calls: a tab is a clickable node holding its text and icon.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmField
val DropdownMenuItemHorizontalPadding = Dp(12f)

object TabKt {
    @JvmStatic
    fun Tab_wqdebIU(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        text: Function2<*, *, *>?,
        icon: Function2<*, *, *>?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.emit(-1481958013, (modifier ?: Modifier).clickable(null, null) { onClick() }) {
            @Suppress("UNCHECKED_CAST")
            (icon as Function2<Any?, Any?, Any?>?)?.invoke(impl, 0)
            @Suppress("UNCHECKED_CAST")
            (text as Function2<Any?, Any?, Any?>?)?.invoke(impl, 0)
        }
    }

    @JvmStatic
    fun `_access$TabBaselineLayout`(text: Function2<*, *, *>?, icon: Function2<*, *, *>?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (icon as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        (text as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
