package flow.downloads.impl

import android.content.Context

class DownloadServiceImpl(
    private val context: Context,
)
