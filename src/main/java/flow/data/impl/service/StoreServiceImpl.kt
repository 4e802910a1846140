package flow.data.impl.service

import android.content.Context

class StoreServiceImpl(
    private val context: Context,
)
