/*
 * Wraps a drawable resource id as an icon value, and holds static helpers: a database call run on
 * the IO dispatcher, an applier error, and snackbar and theme adapters. The snackbar host shows
 * the host state's current snackbar and dismisses it after a timer keyed to that snackbar, so a
 * new snackbar starts a new timer.
 */
package okio

import android.os.CancellationSignal
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.`SnackbarHostState$SnackbarVisualsImpl`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.room.RoomDatabase
import flow.topic.PostAlignLambda
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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

        // Material 3's snackbar host and theme in compiled form.
        @JvmStatic
        fun FadeInFadeOutWithScale(current: SnackbarHostState.SnackbarDataImpl?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) {
            // Nothing is drawn when there is no current snackbar. Otherwise the content gets the
            // data with a zero change flag.
            @Suppress("UNCHECKED_CAST")
            if (current != null) (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(current, composer, 0)
        }

        /** Shows [hostState]'s current snackbar through [snackbar] and dismisses it after its duration (1 short, else long). */
        @JvmStatic
        fun SnackbarHost(hostState: SnackbarHostState?, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, default: Int) {
            // A null host state throws NullPointerException.
            val current = hostState!!.currentSnackbarData
            // Keyed on the current snackbar, so the timer restarts when a different snackbar
            // becomes current and is cancelled when the effect leaves composition.
            LaunchedEffect(current) {
                if (current == null) return@LaunchedEffect
                // Duration code 1 waits 4000 ms, and any other code waits 10000 ms.
                delay(if ((current.visuals as `SnackbarHostState$SnackbarVisualsImpl`).duration == 1) 4_000L else 10_000L)
                current.dismiss()
            }
            // Drawn through the same helper the activity uses for its snackbar row, with the
            // caller's snackbar content, and a default modifier when none is given.
            PostAlignLambda(current, modifier ?: Modifier, snackbar as Function<*>, changed, default, 3).invoke(composer, 0)
        }

        /** The theme's scheme is not applied in the stand-in runtime; the content shows as it is. */
        @JvmStatic
        fun MaterialTheme(colorScheme: ColorScheme?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
            // Shapes and typography are not read either; only the content runs, with a zero change
            // flag.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
