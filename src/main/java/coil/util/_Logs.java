package coil.util;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import flow.designsystem.component.SurfaceKt;
import flow.designsystem.component.TextKt;
import flow.designsystem.theme.AppColors;
import flow.designsystem.theme.AppColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.tasks.zzw;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class _Logs {
    // A task that is already complete with this result.
    public static zzw forResult(Object result) {
        return new zzw(result);
    }

    // The entry point of a component holder, such as an activity: its generated component.
    public static <T> T get(Class<T> entryPoint, Object componentManager) {
        return entryPoint.cast(((GeneratedComponentManager) componentManager).generatedComponent());
    }


    // The design system's Surface in compiled form: a set bit of defaults gives that parameter its
    // default, whatever is passed.
    public static void Surface_T9BRK9s(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        AppColors colors = (AppColors) composer.consume(AppColorsKt.LocalColors);
        SurfaceKt.Surface(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? GraphicsKt.getRectangleShape() : shape,
                (defaults & 4) != 0 ? colors.getSurface() : new Color(color),
                (defaults & 8) != 0 ? colors.getOnSurface() : new Color(contentColor),
                new Dp((defaults & 16) != 0 ? 0f : tonalElevation),
                new Dp((defaults & 32) != 0 ? 0f : shadowElevation),
                (defaults & 64) != 0 ? null : border,
                scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // The design system's TextButton in compiled form.
    public static void TextButton_yrwZFoE(String text, Modifier modifier, Object onClick, Composer composer, int changed,
            int defaults) {
        TextKt.TextButton(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (Function0) onClick);
    }

    // The category selection's list item: its text and a slot (the tri-state check).
    public static void _access$CategoryListItem(Modifier modifier, String text, Object slot, PaddingValues contentPadding,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.LayoutsKt.Row(modifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getCenterVertically(), scope -> {
                    TextKt.Text(text, androidx.compose.ui.text.style.TextAlign.Start);
                    ((Function2) slot).invoke(composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // ---- common design system: the clickable Surface in compiled form ----
    public static void Surface_o_FOJdg(Modifier modifier, Object onClick, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, Object interactionSource, Object content,
            Composer composer, int changed, int changed1, int defaults) {
        AppColors colors = (AppColors) composer.consume(AppColorsKt.LocalColors);
        SurfaceKt.Surface(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (Function0) onClick,
                (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 || shape == null ? GraphicsKt.getRectangleShape() : shape,
                (defaults & 16) != 0 ? colors.getSurface() : new Color(color),
                (defaults & 32) != 0 ? colors.getOnSurface() : new Color(contentColor),
                new Dp((defaults & 64) != 0 ? 0f : tonalElevation),
                new Dp((defaults & 128) != 0 ? 0f : shadowElevation),
                (defaults & 256) != 0 ? null : border,
                interactionSource == null ? new androidx.compose.foundation.interaction.MutableInteractionSourceImpl()
                        : (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // ---- search: category rows in compiled form ----
    public static void ExpandableCategoryListItem(Modifier modifier, String text, boolean expanded, PaddingValues contentPadding,
            Object onClick, Composer composer, int changed, int defaults) {
        flow.ui.component.ExpandableCategoryListItemKt.ExpandableCategoryListItem(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, text, expanded, (Function0) onClick);
    }

    // ---- search: the filter bar's item in compiled form ----
    public static void FilterBarItemContent(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, Object onClick, Object content,
            Composer composer, int changed, int defaults) {
        flow.search.result.SearchResultScreenKt.FilterBarItemContent(scope, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (Function0) onClick, row -> {
                    ((Function3) content).invoke(row, composer, 0);
                    return Unit.INSTANCE;
                });
    }
}
