/*
 * Lets Java callers build a screen from untyped top bar and content functions, each run with the
 * caller's composer.
 */
package flow.designsystem.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The design system's Scaffold in compiled form, with a top bar that takes no state. */
public final class ScaffoldKt {
    public static void Scaffold(Object topBar, Object content, Composer composer, int changed, int defaults) {
        // The modifier is always plain Modifier, and the bar's state is not passed on to topBar.
        ScaffoldLayout.Scaffold(Modifier.Companion, appBarState -> {
            // A null topBar or content leaves its slot empty; otherwise each runs with the outer
            // composer and no changed flags.
            if (topBar != null) ((Function2) topBar).invoke(composer, 0);
            return Unit.INSTANCE;
        }, padding -> {
            if (content != null) ((Function3) content).invoke(padding, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
