/*
 * Stands for composable content that draws nothing: both invoke forms ignore all their arguments
 * and return Unit, and eight identical static instances are kept for slots that need an empty
 * body.
 */
package flow.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable bodies of the design system's app bar, pages screen and scaffold slots. Each draws
 * nothing.
 */
public final class ComposableSingletons$MenuScreenKt$lambda_1$1 extends Lambda implements Function2, Function3 {
    /**
     * Every instance behaves the same, so which of the eight a caller takes changes nothing that
     * is drawn.
     */
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$3 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$4 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$5 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$6 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$7 = new ComposableSingletons$MenuScreenKt$lambda_1$1();
    public static final ComposableSingletons$MenuScreenKt$lambda_1$1 INSTANCE$8 = new ComposableSingletons$MenuScreenKt$lambda_1$1();

    private ComposableSingletons$MenuScreenKt$lambda_1$1() {
        // Reports arity 2 to the Kotlin runtime even though a three-argument invoke exists as
        // well.
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument form, for slots that pass a scope first, likewise ignores the scope
        // and returns Unit.
        return Unit.INSTANCE;
    }
}
