/*
 * Static adapters that take Compose's composer, change flags and a defaults bit mask as plain
 * arguments, and forward the call to the library composable. For each parameter, the bit mask
 * decides whether the caller's value or a default is used. Slot lambdas are wrapped so that each
 * one runs with the shared composer and a zero change flag. The search screen and search row
 * adapters pass their arguments straight through.
 */
package okhttp3;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.lifecycle.Lifecycle;
import com.google.accompanist.permissions.MutablePermissionState;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.DropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.database.Cursor;

/**
 * Static members that R8 gathered here.
 */
public final class RequestBody {
    // Throws IllegalArgumentException when the cursor has no such column.
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }


    // Material 3's DropdownMenu in compiled form: a set bit of defaults gives that parameter its
    // default, whatever is passed.
    public static void DropdownMenu_4kj__NE(boolean expanded, Object onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object content, Composer composer, int changed, int defaults) {
        // Bit 4 resets the modifier, 8 sets the offset to 0, 16 drops the scroll state and 32
        // drops the properties. Bits 1 and 2 are never read, so expanded and onDismissRequest
        // always come from the caller. For example, defaults 12 (4+8) keeps the scroll state and
        // properties but drops the modifier and offset.
        DropdownMenuKt.DropdownMenu(expanded, (Function0) onDismissRequest, (defaults & 4) != 0 ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? 0L : offset, (defaults & 16) != 0 ? null : scrollState,
                (defaults & 32) != 0 ? null : properties, scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    // The menu content is called with the menu's scope, the outer composer and
                    // zero change flags.
                    return Unit.INSTANCE;
                });
    }

    // Material 3's DropdownMenuItem in compiled form.
    public static void DropdownMenuItem(Object text, Object onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, Object colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // Bits 4 to 256 select modifier, leading icon, trailing icon, enabled, colors, padding and
        // interaction source. A null icon also leaves out its slot, and bit 32 forces enabled to
        // true. For example, defaults 40 (8+32) drops the leading icon and enables the item
        // whatever was passed.
        DropdownMenuKt.DropdownMenuItem(
                () -> invokeSlot(text, composer),
                (Function0) onClick,
                (defaults & 4) != 0 ? Modifier.Companion : modifier,
                (defaults & 8) != 0 || leadingIcon == null ? null : () -> invokeSlot(leadingIcon, composer),
                (defaults & 16) != 0 || trailingIcon == null ? null : () -> invokeSlot(trailingIcon, composer),
                (defaults & 32) != 0 || enabled,
                (defaults & 64) != 0 ? null : colors,
                (defaults & 128) != 0 ? null : contentPadding,
                (defaults & 256) != 0 ? null : interactionSource);
    }

    /**
     * Returns Unit so that the result fits the Kotlin function types the library expects.
     */
    private static Unit invokeSlot(Object slot, Composer composer) {
        ((Function2) slot).invoke(composer, 0);
        return Unit.INSTANCE;
    }

    // AnimatedVisibility over a transition: the content shows while visible says so of the target state.
    public static void AnimatedVisibility(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, Object content, Composer composer, int changed, int defaults) {
        // Only the target state is tested: content shows exactly when visible returns TRUE for it,
        // and a null or FALSE result shows nothing.
        if (Boolean.TRUE.equals(visible.invoke(transition.getTargetState()))) {
            ((Function3) content).invoke(AnimatedVisibilityKt.getAnimatedVisibilityScope(), composer, 0);
        }
    }

    // Asks again for a permission when the lifecycle reaches the event; the stand-in asks for none.
    public static void PermissionLifecycleCheckerEffect(MutablePermissionState permissionState, Lifecycle.Event event,
            Composer composer, int changed, int defaults) {
    }

    // The search history screen and its row in compiled form.
    public static void SearchScreen(flow.search.SearchViewModel viewModel, Function0 openLogin, Function0 openSearchInput, kotlin.jvm.functions.Function1 openSearch,
            Composer composer, int changed) {
        // The composer and change flags are dropped; only the screen's own arguments are passed
        // on.
        flow.search.SearchScreenKt.SearchScreen(viewModel, openLogin, openSearchInput, openSearch);
    }

    public static void _access$Search(flow.models.search.Search search, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Passes every argument through, including the composer and the flags.
        flow.search.SearchItemKt.Search(search, modifier, onClick, composer, changed, defaults);
    }
}
