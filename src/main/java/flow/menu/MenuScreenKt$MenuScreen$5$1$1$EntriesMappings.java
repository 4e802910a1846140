/*
 * SyncPeriod.getEntries() read once into a static list that both sync selectors offer.
 */
package flow.menu;

import flow.models.settings.SyncPeriod;

import java.util.List;

/** The sync periods, in their order. */
public final class MenuScreenKt$MenuScreen$5$1$1$EntriesMappings {
    public static final List<SyncPeriod> entries$0 = SyncPeriod.getEntries();
}
