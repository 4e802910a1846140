/*
 * A single-flow contract; connectivity is known only by collecting the flow.
 */
package flow.data.api.service

import kotlinx.coroutines.flow.Flow

interface ConnectionService {
    /** Whether the device has a network connection, now and after each change. */
    fun observeOnline(): Flow<Boolean>
}
