/*
 * Holds the size local; outside any provider it yields default AppSizes.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppSizesKt {

    public static final StaticProvidableCompositionLocal LocaleSizes = new StaticProvidableCompositionLocal(AppSizes::new);
}
