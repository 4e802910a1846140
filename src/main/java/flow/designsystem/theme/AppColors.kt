/*
 * Holds the theme's colour roles: primaryContainer is kept in snapshot state, the others as plain
 * values, and each plain role also has a getter returning its packed bits as a Long.
 */
package flow.designsystem.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The theme's colour roles. Compiled callers read each role as a packed colour through the
 * `getX_0d7_KjU()` getters; primaryContainer is also read through its state.
 */
class AppColors(
    val primary: Color,
    val onPrimary: Color,
    primaryContainer: Color,
    val onPrimaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val outline: Color,
    val outlineVariant: Color,
) {
    /**
     * Snapshot state, so composables that read primaryContainer recompose when this state's value
     * is set.
     */
    @JvmField
    val `primaryContainer$delegate`: MutableState<Color> = mutableStateOf(primaryContainer)

    /**
     * Reads the state's current value, which registers the read with the composition making it.
     */
    val primaryContainer: Color get() = `primaryContainer$delegate`.value

    /**
     * Each of these getters returns the colour's packed value rather than a Color object.
     */
    fun getPrimary_0d7_KjU(): Long = primary.value
    fun getOnPrimary_0d7_KjU(): Long = onPrimary.value
    fun getOnPrimaryContainer_0d7_KjU(): Long = onPrimaryContainer.value
    fun getBackground_0d7_KjU(): Long = background.value
    fun getOnBackground_0d7_KjU(): Long = onBackground.value
    fun getSurface_0d7_KjU(): Long = surface.value
    fun getOnSurface_0d7_KjU(): Long = onSurface.value
    fun getOutline_0d7_KjU(): Long = outline.value
    fun getOutlineVariant_0d7_KjU(): Long = outlineVariant.value
}
