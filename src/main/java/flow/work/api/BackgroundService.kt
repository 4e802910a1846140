/*
 * Background work the app can ask for: periodic syncs by SyncPeriod, one-off favourite and
 * bookmark work by id, and cancelling everything.
 */
package flow.work.api

import flow.models.settings.SyncPeriod

interface BackgroundService {
    fun syncBookmarks(period: SyncPeriod)

    fun syncFavorites(period: SyncPeriod)

    fun stopBackgroundWorks()

    fun addFavoriteTopic(id: String)

    fun removeFavoriteTopic(id: String)

    fun loadFavorites()

    fun updateBookmark(id: String)
}
