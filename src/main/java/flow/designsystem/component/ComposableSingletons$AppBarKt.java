/*
 * Builds the composable lambda wrappers once, when the class is first initialized, and keeps three
 * of them in static final fields so other code reads the same instances instead of creating new
 * ones. Each ComposableLambdaImpl pairs a shared lambda instance with false and a fixed integer.
 */
package flow.designsystem.component;

import androidx.compose.material3.TabKt$TabTransition$color$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.SaversKt$LocaleSaver$1;

import flow.menu.ComposableSingletons$MenuScreenKt$lambda_1$1;

public abstract class ComposableSingletons$AppBarKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;
    public static final ComposableLambdaImpl lambda_3;

    static {
        // Because the fields are final, each must be assigned exactly once in this block, and they
        // cannot change after class initialization.
        lambda_1 = new ComposableLambdaImpl(SaversKt$LocaleSaver$1.INSTANCE$21, false, -1763643940);
        lambda_2 = new ComposableLambdaImpl(SaversKt$LocaleSaver$1.INSTANCE$28, false, 125520237);
        lambda_3 = new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$18, false, -771663430);
        // The remaining lambdas are created but never stored
        new ComposableLambdaImpl(SaversKt$LocaleSaver$1.INSTANCE$29, false, -1744062352);
        new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$1, false, 1243611265);
        new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$19, false, 452315982);
        new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$2, false, 754590158);
        new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$3, false, -1149204808);
        new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$4, false, 2064183943);
        new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$16, false, -2050315238);
    }
}
