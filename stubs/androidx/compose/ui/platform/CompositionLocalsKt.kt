// Stand-in for Compose's platform locals in the compiled form the app reads them by: autofill
// (none in the stand-in), the autofill tree of the screen, and the density.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.unit.Density

/**
 * A missing autofill tree or density yields a fresh default here, while Compose throws for both.
 */
object CompositionLocalsKt {
    @JvmField
    val LocalAutofill = staticCompositionLocalOf<Autofill?> { null }

    @JvmField
    val LocalAutofillTree = staticCompositionLocalOf { AutofillTree() }

    @JvmField
    val LocalDensity = staticCompositionLocalOf { Density() }
}
