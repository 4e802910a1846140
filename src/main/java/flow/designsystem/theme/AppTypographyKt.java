/*
 * Holds LocalTypography, a static composition local read from the nearest provider, or else from
 * the factory passed at construction.
 */
package flow.designsystem.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import flow.forum.ForumViewModel$loadForum$1$1;

public abstract class AppTypographyKt {

    public static final StaticProvidableCompositionLocal LocalTypography;

    static {
        LocalTypography = new StaticProvidableCompositionLocal(ForumViewModel$loadForum$1$1.INSTANCE$1);
    }
}
