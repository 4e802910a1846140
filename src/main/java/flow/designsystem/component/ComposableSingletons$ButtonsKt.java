/*
 * Creates two composable lambda wrappers once, at class initialization, and exposes them as static
 * final fields so every caller shares the same instances.
 */
package flow.designsystem.component;

import androidx.compose.material3.TabKt$TabTransition$color$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ButtonsKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        lambda_1 = new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$20, false, -2118547293);
        lambda_2 = new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$21, false, 836863165);
    }
}
