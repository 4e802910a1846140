/*
 * Builds and posts the app's notifications on a single channel. Each notification comes from
 * notification(), which on Android O and later first creates the channel, then sets an icon, a
 * title from resources and auto-cancel. The foreground notification is only returned for the
 * caller to show. The two sync notifications are posted under fixed ids.
 */
package flow.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import me.melrovex.app.R

/** The app's notifications, on one channel: the background work, and what a sync found. */
class NotificationServiceImpl(
    private val context: Context,
) : NotificationService {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Not posted here; the caller is expected to show it, for example as the foreground
     * notification.
     */
    override fun createForegroundNotification(): Notification = notification(R.string.notification_background_work)

    override fun showFavoritesUpdateNotification() {
        // The fixed id means a newer favorites update replaces an older one instead of stacking.
        notificationManager.notify(FAVORITES_NOTIFICATION_ID, notification(R.string.notification_favorites_updated))
    }

    override fun showBookmarksUpdateNotification() {
        notificationManager.notify(BOOKMARKS_NOTIFICATION_ID, notification(R.string.notification_bookmarks_new_topics))
    }

    /**
     * title is a string resource id. Creating an existing channel again does not reset it, so
     * calling this every time is harmless.
     */
    private fun notification(title: Int): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT),
            )
            Notification.Builder(context, CHANNEL_ID)
        } else {
            // Older releases have no channels, and this builder takes only the context.
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        return builder
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(context.getString(title))
            .setAutoCancel(true)
            .build()
    }

    /**
     * Ids 2 and 3 differ from FOREGROUND_NOTIFICATION_ID, 1, so no notification overwrites
     * another.
     */
    private companion object {
        const val CHANNEL_ID = "flow"
        const val FAVORITES_NOTIFICATION_ID = 2
        const val BOOKMARKS_NOTIFICATION_ID = 3
    }
}
