/*
 * Builds the foreground notification and posts sync-result notifications.
 */
package flow.notifications

import android.app.Notification

interface NotificationService {
    fun createForegroundNotification(): Notification

    fun showFavoritesUpdateNotification()

    fun showBookmarksUpdateNotification()

    companion object {
        // Held apart from the implementation's own ids, 2 and 3.
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
