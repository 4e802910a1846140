/*
 * Sync intervals for favorites and bookmarks; OFF is MenuState's default.
 */
package flow.models.settings

enum class SyncPeriod { OFF, HOUR, SIX_HOURS, TWELVE_HOURS, DAY, WEEK }
