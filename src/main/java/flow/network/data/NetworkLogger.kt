package flow.network.data

import flow.logger.impl.LoggerFactoryImpl

class NetworkLogger(
    private val loggerFactory: LoggerFactoryImpl,
)
