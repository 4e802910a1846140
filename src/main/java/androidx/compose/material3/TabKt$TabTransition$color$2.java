/*
 * Singletons of one lambda class, told apart by object identity rather than by a stored id. The
 * three-argument invoke checks which instance it runs on: one instance returns an animation spec,
 * one draws an icon, and every other instance returns Unit. The two-argument invoke returns Unit
 * for all of them.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ComposerImpl;

import coil.size._Sizes;
import flow.designsystem.drawables.FlowIcons;
import flow.designsystem.theme.AppColors;
import flow.designsystem.theme.AppColorsKt;
import me.melrovex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable bodies of the design system's app bar, buttons, floating action button, popup
 * host and scaffold slots. Only the floating action button's content (22) draws; the others are
 * composed by no code in the build, so they draw nothing.
 */
public final class TabKt$TabTransition$color$2 extends Lambda implements Function2, Function3 {
    /**
     * The instances differ only in identity, so invoke tells them apart with == against these
     * fields; the constructor is private, so no other instance can exist.
     */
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

    /**
     * No instance draws through the two-argument form; it returns Unit whatever it is given.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only 26 returns something other than Unit: a tween of 120 ms with no delay.
        if (this == INSTANCE$26) {
            // 26: the dropdown menu's elevation spec for a transition segment.
            return new TweenSpec(120, 0, null);
        }
        if (this == INSTANCE$22) {
            // 22: the floating action button's content, the scroll-up icon.
            ComposerImpl impl = (ComposerImpl) composer;
            // The description comes from the context's string resources and the tint from the
            // colors provided through LocalColors; the modifier is passed as null and the defaults
            // mask as 4.
            _Sizes.Icon_ww6aTOc(FlowIcons.ScrollUp, _Sizes.stringResource(R.string.search_scroll_back, impl), null,
                    ((AppColors) impl.consume(AppColorsKt.LocalColors)).getOnPrimaryContainer_0d7_KjU(), impl, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
