package okio

import android.os.CancellationSignal
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

        // ---- topic and menu hubs: Material 3 snackbar host and theme in compiled form ----
        @JvmStatic
        fun FadeInFadeOutWithScale(current: SnackbarHostState.SnackbarDataImpl?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) {
            @Suppress("UNCHECKED_CAST")
            if (current != null) (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(current, composer, 0)
        }

        @JvmStatic
        fun SnackbarHost(hostState: SnackbarHostState?, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, default: Int) {}

        /** The theme's scheme is not applied in the stand-in runtime; the content shows as it is. */
        @JvmStatic
        fun MaterialTheme(colorScheme: ColorScheme?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
