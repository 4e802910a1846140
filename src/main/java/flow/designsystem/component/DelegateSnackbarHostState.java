/*
 * Adapts the material3 snackbar host to the app's own SnackbarHostState interface, which takes
 * only a message and an optional action label. Each call builds snackbar visuals from those
 * strings plus a duration picked by whether a label is present, then forwards them with the
 * caller's continuation.
 */
package flow.designsystem.component;

import androidx.compose.material3.SnackbarHostState$SnackbarVisualsImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okio.Okio;

/**
 * A decorator for [androidx.compose.material3.SnackbarHostState].
 */
public final class DelegateSnackbarHostState implements SnackbarHostState
{
    /**
     * The wrapped host that actually displays snackbars; set once in the constructor and never
     * replaced.
     */
    public final androidx.compose.material3.SnackbarHostState realSnackbarHostState;

    public DelegateSnackbarHostState(androidx.compose.material3.SnackbarHostState realSnackbarHostState)
    {
        Okio.checkNotNullParameter(realSnackbarHostState, "realSnackbarHostState");
        this.realSnackbarHostState = realSnackbarHostState;
    }

    @Override
    public final Object showSnackbar(String message, String actionLabel, Continuation continuation)
    {
        // Snackbars with an action stay visible longer
        int duration = (actionLabel == null) ? 1 : 3;
        Object result = this.realSnackbarHostState.showSnackbar(new SnackbarHostState$SnackbarVisualsImpl(message, actionLabel, false, duration), continuation);
        // COROUTINE_SUSPENDED must be passed straight back so the caller suspends; any other value
        // means the call finished at once, and that value is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
