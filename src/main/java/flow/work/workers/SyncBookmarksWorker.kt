/*
 * Background job that runs a bookmark sync. doWork calls SyncBookmarksUseCase with no input on
 * Dispatchers.Default, wrapped in runCatching, and getForegroundInfo supplies foreground info
 * built from notificationService.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.SyncBookmarksUseCase
import flow.notifications.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncBookmarksWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val syncBookmarksUseCase: SyncBookmarksUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {
	override suspend fun doWork() = runCatching {
		withContext(Dispatchers.Default) {
			syncBookmarksUseCase()
		}
	}

	/**
	 * WorkManager calls this when the work has to run in the foreground, such as expedited work on
	 * older Android versions.
	 */
	override suspend fun getForegroundInfo() = createForegroundInfo(
		notificationService = notificationService
	)
}
