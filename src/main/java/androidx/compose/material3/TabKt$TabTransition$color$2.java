package androidx.compose.material3;

import androidx.compose.animation.core.TweenSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable bodies of the design system's app bar, buttons, floating action button, popup
 * host and scaffold slots. No code in the build composes them yet, so they draw nothing.
 */
public final class TabKt$TabTransition$color$2 extends Lambda implements Function2, Function3 {
    public static final TabKt$TabTransition$color$2 INSTANCE$16 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$18 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$19 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$20 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$21 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$22 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$24 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$25 = new TabKt$TabTransition$color$2();
    public static final TabKt$TabTransition$color$2 INSTANCE$26 = new TabKt$TabTransition$color$2();

    private TabKt$TabTransition$color$2() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this == INSTANCE$26) {
            // 26: the dropdown menu's elevation spec for a transition segment.
            return new TweenSpec(120, 0, null);
        }
        return Unit.INSTANCE;
    }
}
