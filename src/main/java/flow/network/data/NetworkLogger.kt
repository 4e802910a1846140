/*
 * Writes network messages at debug level through a logger from the factory.
 */
package flow.network.data

import flow.logger.impl.LoggerFactoryImpl

class NetworkLogger(
    loggerFactory: LoggerFactoryImpl,
) {
    private val logger by loggerFactory

    fun log(message: String) {
        logger.d { message }
    }
}
