/*
 * Holds the elevation local; outside any provider it yields default AppElevations.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppElevationsKt {

    public static final StaticProvidableCompositionLocal LocalElevations = new StaticProvidableCompositionLocal(AppElevations::new);
}
