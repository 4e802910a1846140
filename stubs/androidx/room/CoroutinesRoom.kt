// Stand-in for androidx.room.CoroutinesRoom.createFlow (room-ktx): runs the query, then again
// after each committed write to one of its tables.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object CoroutinesRoom {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        changes.trySend(Unit)
        val observer = db.addObserver(tableNames) { changes.trySend(Unit) }
        try {
            for (change in changes) {
                emit(callable.call())
            }
        } finally {
            db.removeObserver(observer)
        }
    }.flowOn(Dispatchers.IO)
}
