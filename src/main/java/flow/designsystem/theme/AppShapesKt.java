/*
 * Holds the shape local; outside any provider it yields default AppShapes.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppShapesKt {

    public static final StaticProvidableCompositionLocal LocaleShapes = new StaticProvidableCompositionLocal(AppShapes::new);
}
