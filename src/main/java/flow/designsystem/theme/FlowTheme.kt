/*
 * Gives Kotlin code typed access to the theme's composition locals and provides the whole theme to
 * a tree of composables. The light and dark palettes map each colour role to an entry of ColorsKt,
 * and FlowTheme provides the one isDark picks, together with new spaces, sizes, shapes, elevations
 * and typography.
 */
package flow.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// The theme's locals, typed for Kotlin callers; the Java statics in AppXxxKt are the same objects.
@Suppress("UNCHECKED_CAST")
val LocalColors: ProvidableCompositionLocal<AppColors> get() = AppColorsKt.LocalColors as ProvidableCompositionLocal<AppColors>

/**
 * Each of these is a getter, so the unchecked cast runs on every read and no second local exists;
 * a wrong value type would surface only where a value is used.
 */
@Suppress("UNCHECKED_CAST")
val LocaleSpaces: ProvidableCompositionLocal<AppSpaces> get() = AppSpacesKt.LocaleSpaces as ProvidableCompositionLocal<AppSpaces>

@Suppress("UNCHECKED_CAST")
val LocaleSizes: ProvidableCompositionLocal<AppSizes> get() = AppSizesKt.LocaleSizes as ProvidableCompositionLocal<AppSizes>

@Suppress("UNCHECKED_CAST")
val LocaleShapes: ProvidableCompositionLocal<AppShapes> get() = AppShapesKt.LocaleShapes as ProvidableCompositionLocal<AppShapes>

@Suppress("UNCHECKED_CAST")
val LocalElevations: ProvidableCompositionLocal<AppElevations> get() = AppElevationsKt.LocalElevations as ProvidableCompositionLocal<AppElevations>

@Suppress("UNCHECKED_CAST")
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = AppTypographyKt.LocalTypography as ProvidableCompositionLocal<AppTypography>

/**
 * Provides the app's colours (dark or light), spaces, sizes, shapes, elevations and typography to
 * [content]. Dynamic colours come from the system's wallpaper palette, which the stand-in runtime
 * has none of, so [isDynamic] keeps the app's own palette.
 */
@Composable
fun FlowTheme(isDark: Boolean, isDynamic: Boolean, content: @Composable () -> Unit) {
    // Switching isDark swaps the colours object; these locals are static, so a changed value
    // recomposes everything under the provider, not only its readers. The other objects are built
    // anew each time FlowTheme composes.
    CompositionLocalProvider(
        LocalColors provides if (isDark) darkAppColors() else lightAppColors(),
        LocaleSpaces provides AppSpaces(),
        LocaleSizes provides AppSizes(),
        LocaleShapes provides AppShapes(),
        LocalElevations provides AppElevations(),
        LocalTypography provides AppTypography(),
        content = content,
    )
}

/** Light roles from the palette in ColorsKt. */
fun lightAppColors() = AppColors(
    primary = Color(ColorsKt.Indigo40),
    onPrimary = Color(ColorsKt.Indigo100),
    primaryContainer = Color(ColorsKt.Indigo90),
    onPrimaryContainer = Color(ColorsKt.Indigo10),
    background = Color(ColorsKt.SanMarino99),
    onBackground = Color(ColorsKt.MidGray10),
    surface = Color(ColorsKt.SanMarino99),
    onSurface = Color(ColorsKt.MidGray10),
    outline = Color(ColorsKt.MidGray50),
    outlineVariant = Color(ColorsKt.MidGray80),
)

/** Dark roles from the palette in ColorsKt. */
fun darkAppColors() = AppColors(
    primary = Color(ColorsKt.Indigo80),
    onPrimary = Color(ColorsKt.Indigo20),
    primaryContainer = Color(ColorsKt.Indigo30),
    onPrimaryContainer = Color(ColorsKt.Indigo90),
    background = Color(ColorsKt.MidGray10),
    onBackground = Color(ColorsKt.MidGray90),
    surface = Color(ColorsKt.MidGray10),
    onSurface = Color(ColorsKt.MidGray90),
    outline = Color(ColorsKt.MidGray60),
    outlineVariant = Color(ColorsKt.MidGray30),
)
