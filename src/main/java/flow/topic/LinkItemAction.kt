/*
 * Packs three unrelated no-argument actions into one class, chosen by which constructor built it:
 * opening a link with a snackbar fallback, pushing new parameters into a popup layout, or
 * finishing a download lookup. Each constructor records a variant and stores its five arguments in
 * the same five Any? fields, so a field's meaning depends on the variant, and invoke casts it back
 * before use. The download path runs a lookup block with disk reads allowed, caches a non-null
 * answer under the request id and resumes a suspended caller with the answer.
 */
package flow.topic

import android.app.DownloadManager
import android.os.StrictMode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import flow.designsystem.component.SnackbarHostState
import flow.downloads.api.DownloadRequest
import flow.downloads.impl.DownloadServiceImpl
import flow.ui.platform.OpenLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.`CertificatePinner$check$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LinkItemAction : () -> Unit {
    // Selects which of the three actions this instance performs.
    private val variant: Int

    /**
     * These fields are shared slots. This one holds the OpenLinkHandler for variant 0, the
     * PopupLayout for 1 and the DownloadServiceImpl for 2, and the fields below are reused the
     * same way.
     */
    private val openLinkHandler: Any?

    private val linkErrorMessage: Any?

    private val coroutinesScope: Any?

    private val src: Any?

    private val snackbarState: Any?

    constructor(
        openLinkHandler: OpenLinkHandler,
        src: String,
        coroutinesScope: CoroutineScope,
        snackbarState: SnackbarHostState,
        linkErrorMessage: String
    ) {
        this.variant = 0
        this.openLinkHandler = openLinkHandler
        this.src = src
        this.coroutinesScope = coroutinesScope
        this.snackbarState = snackbarState
        this.linkErrorMessage = linkErrorMessage
    }

    constructor(
        layout: PopupLayout,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection
    ) {
        this.variant = 1
        this.openLinkHandler = layout
        this.linkErrorMessage = onDismissRequest
        this.coroutinesScope = properties
        this.src = testTag
        this.snackbarState = layoutDirection
    }

    constructor(
        service: DownloadServiceImpl,
        downloadRequest: DownloadRequest,
        continuation: Continuation<*>,
        downloadManager: DownloadManager,
        id: Long?
    ) {
        this.variant = 2
        this.openLinkHandler = service
        this.src = downloadRequest
        this.linkErrorMessage = continuation
        this.coroutinesScope = downloadManager
        this.snackbarState = id
    }

    override operator fun invoke() {
        when (this.variant) {
            0 -> {
                // Any Throwable from openLink is caught, so a failed link never escapes to the
                // caller. The error message is shown from a coroutine launched in the stored
                // scope, so invoke returns before the snackbar appears.
                try {
                    (this.openLinkHandler as OpenLinkHandler).openLink(
                        (this.src as String)
                    )
                } catch (t: Throwable) {
                    (this.coroutinesScope as CoroutineScope).launch {
                        ShowLinkErrorSnackbar(
                            snackbarState = (this@LinkItemAction.snackbarState as SnackbarHostState),
                            linkErrorMessage = (this@LinkItemAction.linkErrorMessage as String)
                        ).invoke()
                    }
                }
            }
            1 -> {
                (this.openLinkHandler as PopupLayout).updateParameters(
                    onDismissRequest = (this.linkErrorMessage as (() -> Unit)?),
                    properties = (this.coroutinesScope as PopupProperties),
                    testTag = (this.src as String),
                    layoutDirection = (this.snackbarState as LayoutDirection)
                )
            }
            else -> {
                val service = (this.openLinkHandler as DownloadServiceImpl)
                val block =
                    `CertificatePinner$check$1`(
                        service,
                        (this.coroutinesScope as DownloadManager),
                        (this.snackbarState as Long?),
                        7
                    )
                // The lookup may read from disk on the calling thread.
                val policy = StrictMode.allowThreadDiskReads()
                val value = try {
                    block.invoke()
                } finally {
                    // Runs in finally, so the previous thread policy comes back even when the
                    // block throws. The exception then leaves invoke with nothing cached and the
                    // continuation not resumed.
                    StrictMode.setThreadPolicy(policy)
                }
                val result = value as String?
                if (result != null) {
                    service.cache.put((this.src as DownloadRequest).id, result)
                }
                @Suppress("UNCHECKED_CAST")
                (this.linkErrorMessage as Continuation<String?>).resume(result)
            }
        }
    }
}
