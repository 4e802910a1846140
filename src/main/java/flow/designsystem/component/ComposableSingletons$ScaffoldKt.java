/*
 * Creates four composable lambda wrappers once, during class initialization, and stores each in
 * its own static final field so callers reuse them. The first wraps a lambda from the material3
 * package and the other three wrap lambdas from the flow.menu package.
 */
package flow.designsystem.component;

import androidx.compose.material3.TabKt$TabTransition$color$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import flow.menu.ComposableSingletons$MenuScreenKt$lambda_1$1;

public abstract class ComposableSingletons$ScaffoldKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;
    public static final ComposableLambdaImpl lambda_3;
    public static final ComposableLambdaImpl lambda_4;

    static {
        // Every wrapper gets false and its own integer, and no two fields share a lambda instance.
        lambda_1 = new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$25, false, -1944803896);
        lambda_2 = new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$6, false, 1643032111);
        lambda_3 = new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$7, false, 1611733071);
        lambda_4 = new ComposableLambdaImpl(ComposableSingletons$MenuScreenKt$lambda_1$1.INSTANCE$8, false, -2033975701);
    }
}
