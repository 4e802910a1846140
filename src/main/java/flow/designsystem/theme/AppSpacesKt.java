/*
 * Holds LocaleSpaces, a static composition local read from the nearest provider, or else from the
 * factory passed at construction.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil.ImageLoader$Builder$build$3;

public abstract class AppSpacesKt {

    public static final StaticProvidableCompositionLocal LocaleSpaces;

    static {
        LocaleSpaces = new StaticProvidableCompositionLocal(ImageLoader$Builder$build$3.INSTANCE$29);
    }
}
