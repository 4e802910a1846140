/*
 * Background job that removes one remote favorite. doWork reads an id from the worker's inputData
 * through the shared definition, then runs RemoveRemoteFavoriteUseCase on Dispatchers.Default
 * inside runCatching, while getForegroundInfo gives WorkManager foreground info built from
 * notificationService.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.RemoveRemoteFavoriteUseCase
import flow.notifications.NotificationService
import io.ktor.events.EventDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveFavoriteWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val removeRemoteFavoriteUseCase: RemoveRemoteFavoriteUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {
	companion object {
		val definition = EventDefinition(13, 0)
	}

	override suspend fun doWork() = runCatching {
		// The id is read inside the runCatching block, so a failure to read it takes the same
		// outcome path as a failing use case.
		val id = definition.getId(inputData)
		withContext(Dispatchers.Default) {
			removeRemoteFavoriteUseCase(id)
		}
	}

	override suspend fun getForegroundInfo() = createForegroundInfo(
		notificationService = notificationService
	)
}
