/*
 * Three shared lambda instances whose two invoke overloads both ignore every argument and return
 * Unit, whichever instance is called. The instances are created once in static fields and cannot
 * be built elsewhere, because the constructor is private. As a result, composing any of them emits
 * no nodes and reads no composition locals.
 */
package androidx.compose.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable bodies of the design system's app bar. No code in the build composes them, so
 * they draw nothing.
 */
public final class SaversKt$LocaleSaver$1 extends Lambda implements Function2, Function3 {
    public static final SaversKt$LocaleSaver$1 INSTANCE$21 = new SaversKt$LocaleSaver$1();
    public static final SaversKt$LocaleSaver$1 INSTANCE$28 = new SaversKt$LocaleSaver$1();
    public static final SaversKt$LocaleSaver$1 INSTANCE$29 = new SaversKt$LocaleSaver$1();

    private SaversKt$LocaleSaver$1() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
