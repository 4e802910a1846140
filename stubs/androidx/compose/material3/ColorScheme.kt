// Stand-in for Material 3's light colour scheme: the roles it is given, the rest at the
// stand-in's default (0).
package androidx.compose.material3

object ColorSchemeKt {
    @JvmStatic
    fun `lightColorScheme_C_Xl9yA$default`(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        default: Int,
        default1: Int,
    ): ColorScheme {
        val given = longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
        return ColorScheme(androidx.compose.ui.graphics.Color(given[0]), LongArray(given.size) { index ->
            val defaulted = if (index < 32) default and (1 shl index) != 0 else default1 and (1 shl (index - 32)) != 0
            // In this stub a role whose default bit is set becomes 0, unlike Material 3's
            // lightColorScheme, which gives it the baseline light colour for that role, and
            // surfaceTint takes primary.
            if (defaulted) 0L else given[index]
        })
    }
}
