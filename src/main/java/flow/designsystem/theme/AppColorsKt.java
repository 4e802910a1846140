/*
 * Holds the colour local as a Java static; outside any provider it yields the light palette.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AppColorsKt {

    public static final StaticProvidableCompositionLocal LocalColors =
            new StaticProvidableCompositionLocal(FlowThemeKt::lightAppColors);
}
