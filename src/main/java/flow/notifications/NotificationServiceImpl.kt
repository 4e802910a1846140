package flow.notifications

import android.content.Context

class NotificationServiceImpl(
    private val context: Context,
) : NotificationService
