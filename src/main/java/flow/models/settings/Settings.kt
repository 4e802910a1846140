/*
 * Stored user settings; the menu copies every field except endpoint.
 */
package flow.models.settings

data class Settings(
    val endpoint: Endpoint,
    val theme: Theme,
    val favoritesSyncPeriod: SyncPeriod,
    val bookmarksSyncPeriod: SyncPeriod,
)
