/*
 * Worker helpers. One turns a block into a ListenableWorker result, and the other builds the
 * foreground notification info from the notification service's fixed id.
 */
package coil.util

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import flow.notifications.NotificationService

/** The worker's result: success when the block returns, failure when it throws. */
inline fun CoroutineWorker.runCatching(block: () -> Any?): ListenableWorker.Result =
    try {
        // The block's return value is discarded; only whether it throws decides the result.
        block()
        ListenableWorker.Result.success()
    } catch (e: Throwable) {
        // Every Throwable maps to failure, so this never produces a retry result.
        ListenableWorker.Result.failure()
    }

/** The notification a worker shows while it runs in the foreground. */
fun createForegroundInfo(notificationService: NotificationService): ForegroundInfo =
    ForegroundInfo(NotificationService.FOREGROUND_NOTIFICATION_ID, notificationService.createForegroundNotification())
