package flow.menu

import flow.models.settings.SyncPeriod
import flow.models.settings.Theme

/** The stored settings the menu shows; the first values are the storage's defaults. */
data class MenuState(
    val theme: Theme = Theme.SYSTEM,
    val favoritesSyncPeriod: SyncPeriod = SyncPeriod.OFF,
    val bookmarksSyncPeriod: SyncPeriod = SyncPeriod.OFF,
)
