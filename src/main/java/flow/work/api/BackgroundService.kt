package flow.work.api

import flow.models.settings.SyncPeriod

interface BackgroundService {
    fun syncBookmarks(period: SyncPeriod)

    fun syncFavorites(period: SyncPeriod)

    fun stopBackgroundWorks()
}
