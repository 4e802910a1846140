package okio

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An icon: the drawable resource that shows it. The companion holds static members that R8
 * gathered here.
 */
class Utf8(@JvmField val resId: Int) {
    companion object {
        /** Runs a database callable off the calling thread and returns its result. */
        @JvmStatic
        suspend fun execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): Any? =
            withContext(Dispatchers.IO) { callable.call() }

        /** A layout was emitted through a composer without the layout applier. */
        @JvmStatic
        fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
    }
}
