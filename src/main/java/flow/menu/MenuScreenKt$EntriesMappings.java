/*
 * Theme.getEntries() read once into a static list for the theme selector.
 */
package flow.menu;

import flow.models.settings.Theme;

import java.util.List;

/** The themes, in their order. */
public final class MenuScreenKt$EntriesMappings {
    public static final List<Theme> entries$0 = Theme.getEntries();
}
