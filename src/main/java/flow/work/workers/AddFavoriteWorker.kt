/*
 * Background work that sends a locally added favourite to the server. doWork reads the topic id
 * from the input data and calls addRemoteFavoriteUseCase on the Default dispatcher. If that
 * throws, it removes the local favourite so the device does not keep a mark the server refused,
 * then rethrows.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.AddRemoteFavoriteUseCase
import flow.domain.usecase.RemoveLocalFavoriteUseCase
import flow.notifications.NotificationService
import io.ktor.events.EventDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddFavoriteWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val addRemoteFavoriteUseCase: AddRemoteFavoriteUseCase,
	private val removeLocalFavoriteUseCase: RemoveLocalFavoriteUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {
	companion object {
		val definition = EventDefinition(11, 0)
	}

	/**
	 * Tells the server about a favorite added here; when the server refuses it, the local
	 * favorite is removed again.
	 */
	override suspend fun doWork() = runCatching {
		// The id is read from inputData through definition.
		val id = definition.getId(inputData)
		withContext(Dispatchers.Default) {
			try {
				addRemoteFavoriteUseCase(id)
			} catch (e: Throwable) {
				removeLocalFavoriteUseCase(id)
				// Rethrown after the rollback, so the failure still leaves this block instead of
				// passing as success.
				throw e
			}
		}
	}

	/**
	 * WorkManager asks for this when the work must run in the foreground; the notification comes
	 * from notificationService.
	 */
	override suspend fun getForegroundInfo() = createForegroundInfo(
		notificationService = notificationService
	)
}
