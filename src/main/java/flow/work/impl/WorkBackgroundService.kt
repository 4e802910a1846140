/*
 * Maps BackgroundService onto WorkManager. Syncs become unique periodic works, one name per sync.
 * Favourite and bookmark operations become one-time works that carry the topic id as input data.
 * Setting a sync again reuses its unique name, and OFF cancels that work instead of scheduling
 * one.
 */
package flow.work.impl

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import flow.models.settings.SyncPeriod
import flow.work.api.BackgroundService
import flow.work.workers.AddFavoriteWorker
import flow.work.workers.LoadFavoritesWorker
import flow.work.workers.RemoveFavoriteWorker
import flow.work.workers.SyncBookmarksWorker
import flow.work.workers.SyncFavoritesWorker
import flow.work.workers.UpdateBookmarkWorker
import java.util.concurrent.TimeUnit

/** Schedules the periodic syncs with WorkManager (OFF cancels one) and enqueues one-time works. */
class WorkBackgroundService(
    private val workManager: WorkManager,
) : BackgroundService {
    override fun syncBookmarks(period: SyncPeriod) = schedule(SYNC_BOOKMARKS, SyncBookmarksWorker::class.java, period)

    override fun syncFavorites(period: SyncPeriod) = schedule(SYNC_FAVORITES, SyncFavoritesWorker::class.java, period)

    /**
     * Cancels all unfinished work in this WorkManager, periodic and one-time alike.
     */
    override fun stopBackgroundWorks() {
        workManager.cancelAllWork()
    }

    override fun addFavoriteTopic(id: String) = enqueue(AddFavoriteWorker::class.java, id)

    override fun removeFavoriteTopic(id: String) = enqueue(RemoveFavoriteWorker::class.java, id)

    /**
     * Loading favourites needs no id, so its input data is empty.
     */
    override fun loadFavorites() = enqueue(LoadFavoritesWorker::class.java, null)

    override fun updateBookmark(id: String) = enqueue(UpdateBookmarkWorker::class.java, id)

    private fun enqueue(workerClass: Class<out ListenableWorker>, id: String?) {
        val input = Data.Builder()
        // Workers read the id under the key "id"; without an id the key is absent.
        if (id != null) input.putString("id", id)
        // Each call enqueues a new request, so two calls for the same id run the worker twice.
        workManager.enqueue(OneTimeWorkRequest(workerClass, input.build()))
    }

    private fun schedule(name: String, workerClass: Class<out ListenableWorker>, period: SyncPeriod) {
        // Maps the period to hours: SIX_HOURS gives 6 and WEEK gives 24 × 7 = 168. OFF returns the
        // cancellation early, so no request is built.
        val hours = when (period) {
            SyncPeriod.OFF -> return workManager.cancelUniqueWork(name)
            SyncPeriod.HOUR -> 1L
            SyncPeriod.SIX_HOURS -> 6L
            SyncPeriod.TWELVE_HOURS -> 12L
            SyncPeriod.DAY -> 24L
            SyncPeriod.WEEK -> 168L
        }
        // The unique name ties one periodic work to each sync, so bookmarks and favourites are
        // scheduled separately.
        workManager.enqueueUniquePeriodicWork(name, PeriodicWorkRequest(workerClass, hours, TimeUnit.HOURS))
    }

    private companion object {
        /**
         * Rescheduling and cancelling find existing work by these names, so they must stay stable.
         */
        const val SYNC_BOOKMARKS = "sync_bookmarks"
        const val SYNC_FAVORITES = "sync_favorites"
    }
}
