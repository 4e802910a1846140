/*
 * Keeps one composable lambda wrapper in a static final field, created once at class
 * initialization and reused by every reader.
 */
package flow.designsystem.component;

import androidx.compose.material3.TabKt$TabTransition$color$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PopupHostStateKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        lambda_1 = new ComposableLambdaImpl(TabKt$TabTransition$color$2.INSTANCE$24, false, -372410638);
    }
}
