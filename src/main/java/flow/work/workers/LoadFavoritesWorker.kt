/*
 * Background work that refreshes favourites: doWork calls loadFavoritesUseCase on the Default
 * dispatcher inside runCatching. getForegroundInfo supplies a notification from
 * notificationService when WorkManager needs one.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.LoadFavoritesUseCase
import flow.notifications.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFavoritesWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val loadFavoritesUseCase: LoadFavoritesUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {
	/** Brings the local favorites in line with the server's. */
	override suspend fun doWork() = runCatching {
		// No input data is read; WorkBackgroundService enqueues this worker without an id.
		withContext(Dispatchers.Default) {
			loadFavoritesUseCase()
		}
	}

	override suspend fun getForegroundInfo() = createForegroundInfo(
		notificationService = notificationService
	)
}
