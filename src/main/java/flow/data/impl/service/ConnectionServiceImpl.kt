/*
 * Turns Android connectivity callbacks into a flow of online and offline states. Each collector
 * gets its own callback. The current state is sent first, then every gain or loss of the default
 * network re-reads the active network. Repeated values are dropped before they reach the
 * collector. The callback is unregistered when collection stops, and the work runs on the IO
 * dispatcher.
 */
package flow.data.impl.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import flow.data.api.service.ConnectionService
import flow.dispatchers.impl.DispatchersImpl
import flow.logger.impl.LoggerFactoryImpl
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ConnectionServiceImpl(
    private val context: Context,
    private val dispatchers: DispatchersImpl,
    private val loggerFactory: LoggerFactoryImpl,
) : ConnectionService {
    override fun observeOnline(): Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Online means there is an active network and it reports connected; with no active network
        // the result is false.
        fun online() = connectivityManager.activeNetworkInfo?.isConnected == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // This re-reads the overall state instead of using the given network, so losing
                // one network while another stays active still reports online.
                trySend(online())
            }

            override fun onLost(network: Network) {
                trySend(online())
            }
        }
        // Sent before the callback is registered, so a collector always gets a first value even if
        // no callback ever fires.
        send(online())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until collection ends, then unregisters the callback. callbackFlow needs this
        // call, or its block would return and the flow would end with an error.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().flowOn(dispatchers.IO)
}
