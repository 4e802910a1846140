/*
 * Three states of the torrent file's download, of which only Completed carries data.
 */
package flow.topic

/** The torrent file's download. */
sealed interface DownloadState {
    data object Initial : DownloadState

    data object Running : DownloadState

    /** Finished: the file's local address, or null when the download failed. */
    data class Completed(val uri: String?) : DownloadState
}
