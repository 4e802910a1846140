/*
 * Background job that updates a single bookmark. doWork takes the bookmark id from the "id" input
 * key and passes it to UpdateBookmarkUseCase on Dispatchers.Default inside runCatching, and
 * getForegroundInfo builds foreground info from notificationService.
 */
package flow.work.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.util.createForegroundInfo
import coil.util.runCatching
import flow.domain.usecase.UpdateBookmarkUseCase
import flow.notifications.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateBookmarkWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val updateBookmarkUseCase: UpdateBookmarkUseCase,
	private val notificationService: NotificationService
) : CoroutineWorker(appContext, workerParams) {
	override suspend fun doWork() = runCatching {
		// requireNotNull throws IllegalArgumentException when the "id" key is absent, and because
		// this happens inside the runCatching block, missing input follows the same failure path
		// as the use case.
		val id = requireNotNull(inputData.getString("id"))
		withContext(Dispatchers.Default) {
			updateBookmarkUseCase(id = id)
		}
	}

	override suspend fun getForegroundInfo() = createForegroundInfo(notificationService = notificationService)
}
