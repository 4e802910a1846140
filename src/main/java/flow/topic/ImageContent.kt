/*
 * Renders a string through one of several composable calls, chosen by variant, as a two-argument
 * composable lambda that takes the composer and its flags. Variants 0 and any value above 5 pass
 * the string to an image or avatar call. Variants 1 to 4 show it as text, each forwarding a
 * different slice of changed. Variant 5 wraps a ButtonLambda built from the same string inside a
 * surface styled with the large theme shape and elevation.
 */
package flow.topic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs
import flow.designsystem.component.ButtonLambda
import flow.designsystem.theme.LocalElevations
import flow.designsystem.theme.LocaleShapes

/**
 * changed and variant are fixed at construction, so one instance always renders the same way,
 * while flags arrive fresh on each invoke.
 */
class ImageContent(
    private val src: String,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // changed or 1 sets the lowest bit before updateChangedFlags, so changed = 6 passes
            // updateChangedFlags(7).
            0 -> _Logs.Image(_Bitmaps.updateChangedFlags(changed or 1), composer, src)
            1 -> {
                // Nothing changed and recomposition may be skipped.
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shifts changed right by 3 and keeps only the bits in 0xe: changed = 0x30 gives
                // 6, and 6 and 0xe is 6.
                _Sizes.Text_fLXpl1I(src, null, 0L, null, null, 0, false, 0, null, composer, changed shr 3 and 0xe, 0, 65534)
            }
            2 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _Sizes.Text_fLXpl1I(src, null, 0L, null, null, 0, false, 0, null, composer, changed shr 6 and 0xe, 0, 65534)
            }
            3 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _Sizes.Text_fLXpl1I(src, null, 0L, null, null, 0, false, 0, null, composer, changed shr 9 and 0xe, 0, 65534)
            }
            4 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                _Sizes.Text_fLXpl1I(src, null, 0L, null, null, 0, false, 0, null, composer, changed and 0xe, 0, 65534)
            }
            5 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shape and elevations are read from composition locals through the composer, so
                // they follow the nearest provided theme values.
                val impl = composer as ComposerImpl
                val tonalElevation = impl.consume(LocalElevations).large
                val shadowElevation = impl.consume(LocalElevations).large
                _Logs.Surface_T9BRK9s(
                    null,
                    impl.consume(LocaleShapes).large,
                    0L,
                    0L,
                    tonalElevation,
                    shadowElevation,
                    null,
                    _Sizes.composableLambda(composer, 1033786947, ButtonLambda(src, changed, 2)),
                    composer,
                    12582912,
                    77
                )
            }
            else -> DrawableUtils.Avatar(
                _Bitmaps.updateChangedFlags(changed or 1), composer, src
            )
        }
    }
}
