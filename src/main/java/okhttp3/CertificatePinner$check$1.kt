package okhttp3

import android.app.DownloadManager
import flow.downloads.impl.DownloadServiceImpl

/**
 * Holder that R8 merged several lambdas into; classId tells them apart: 7 the local address of a
 * finished download, or null when it did not succeed.
 */
class `CertificatePinner$check$1` private constructor(
    private val classId: Int,
    private val f0: Any?,
    private val f1: Any?,
    private val f2: Any?,
) : () -> Any? {
    constructor(service: DownloadServiceImpl, manager: DownloadManager, id: Long?, classId: Int) : this(classId, service, manager, id)

    override fun invoke(): Any? {
        val id = f2 as Long? ?: return null
        (f1 as DownloadManager).query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) return null
            return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
        }
    }
}
