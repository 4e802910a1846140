/*
 * Keeps a single composable lambda wrapper, built once at class initialization from a lambda
 * instance in the flow.menu package, for shared reuse.
 */
package flow.designsystem.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import flow.menu.ComposableSingletons$MenuScreenKt$lambda_1$1;

public abstract class ComposableSingletons$PagesScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        lambda_1 = new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$5, false, 874482203);
    }
}
