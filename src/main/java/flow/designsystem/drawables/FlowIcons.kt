/*
 * Holds the app's icons as shared values, each a Utf8 built from a drawable resource id.
 */
package flow.designsystem.drawables

import me.melrovex.app.R

import okio.Utf8

/** The app's icons, each a drawable resource. */
object FlowIcons {
    @JvmField
    val DropDownExpand = Utf8(R.drawable.ic_drop_down_expand)

    @JvmField
    val ScrollUp = Utf8(R.drawable.ic_scroll_up)
}
