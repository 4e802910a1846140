/*
 * Downloads a request's file through the platform DownloadManager and suspends until the matching
 * completion broadcast arrives. download first answers from cache by request id. Otherwise it
 * enqueues the download and registers a receiver for ACTION_DOWNLOAD_COMPLETE. That receiver
 * ignores other downloads' broadcasts, unregisters itself on its own, and hands the service,
 * request, continuation, manager and download id to LinkItemAction. Cancelling the caller also
 * unregisters the receiver.
 */
package flow.downloads.impl

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import flow.downloads.api.DownloadRequest
import flow.topic.LinkItemAction
import kotlinx.coroutines.suspendCancellableCoroutine

/** Fetches files through the system's DownloadManager; a finished one is kept by request id. */
class DownloadServiceImpl(
    private val context: Context,
) {
    val cache = mutableMapOf<String, String>()

    /** The downloaded file's local address, or null when the download failed. */
    suspend fun download(request: DownloadRequest): String? {
        // A cached id returns at once, with no new download and no receiver.
        cache[request.id]?.let { return it }
        // The !! throws NullPointerException if the system gives no DownloadManager.
        val manager = context.getSystemService(DownloadManager::class.java)!!
        // The file goes to the app's external files Downloads folder, named from the request id,
        // so the same id always gets the same file name.
        val downloadId = manager.enqueue(
            DownloadManager.Request(Uri.parse(request.url))
                .addRequestHeader("Authorization", "Bearer ${request.token}")
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "${request.id}.torrent"),
        )
        return suspendCancellableCoroutine { continuation ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The completion broadcast is sent for every finished download; -1 stands in
                    // when the extra is missing.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
                    // Unregistering before the hand-off makes the receiver act at most once.
                    context.unregisterReceiver(this)
                    LinkItemAction(this@DownloadServiceImpl, request, continuation, manager, downloadId)()
                }
            }
            // The export flag lets the broadcast sent by the system's download process reach this
            // receiver.
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
            // Without this, a cancelled caller would leave the receiver registered.
            continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
        }
    }
}
