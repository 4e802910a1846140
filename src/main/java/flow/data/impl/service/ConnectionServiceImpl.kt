package flow.data.impl.service

import android.content.Context
import flow.data.api.service.ConnectionService
import flow.dispatchers.impl.DispatchersImpl
import flow.logger.impl.LoggerFactoryImpl

class ConnectionServiceImpl(
    private val context: Context,
    private val dispatchers: DispatchersImpl,
    private val loggerFactory: LoggerFactoryImpl,
) : ConnectionService
