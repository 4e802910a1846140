/*
 * Background job that runs a favorites sync. doWork calls SyncFavoritesUseCase on
 * Dispatchers.Default, wrapped in runCatching, and getForegroundInfo supplies foreground info
 * built from notificationService for when WorkManager runs it in the foreground.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.SyncFavoritesUseCase
import flow.notifications.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncFavoritesWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val syncFavoritesUseCase: SyncFavoritesUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {

	override suspend fun doWork() = runCatching {
		// Nothing is read from inputData, so each run calls the use case the same way whatever
		// data the work was enqueued with.
		withContext(Dispatchers.Default) {
			syncFavoritesUseCase()
		}
	}

	override suspend fun getForegroundInfo() = createForegroundInfo(
		notificationService = notificationService
	)
}
