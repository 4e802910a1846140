package flow.work.impl

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import flow.models.settings.SyncPeriod
import flow.work.api.BackgroundService
import java.util.concurrent.TimeUnit

/** Schedules the periodic syncs with WorkManager; OFF cancels one. */
class WorkBackgroundService(
    private val workManager: WorkManager,
) : BackgroundService {
    override fun syncBookmarks(period: SyncPeriod) = schedule(SYNC_BOOKMARKS, "flow.work.workers.SyncBookmarksWorker", period)

    override fun syncFavorites(period: SyncPeriod) = schedule(SYNC_FAVORITES, "flow.work.workers.SyncFavoritesWorker", period)

    override fun stopBackgroundWorks() {
        workManager.cancelAllWork()
    }

    private fun schedule(name: String, workerClassName: String, period: SyncPeriod) {
        val hours = when (period) {
            SyncPeriod.OFF -> return workManager.cancelUniqueWork(name)
            SyncPeriod.HOUR -> 1L
            SyncPeriod.SIX_HOURS -> 6L
            SyncPeriod.TWELVE_HOURS -> 12L
            SyncPeriod.DAY -> 24L
            SyncPeriod.WEEK -> 168L
        }
        workManager.enqueueUniquePeriodicWork(name, PeriodicWorkRequest(workerClassName, hours, TimeUnit.HOURS))
    }

    private companion object {
        const val SYNC_BOOKMARKS = "sync_bookmarks"
        const val SYNC_FAVORITES = "sync_favorites"
    }
}
