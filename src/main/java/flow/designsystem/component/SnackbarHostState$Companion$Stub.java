/*
 * No-op SnackbarHostState singleton: showSnackbar ignores its arguments and returns Unit at once,
 * never suspending or showing anything.
 */
package flow.designsystem.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SnackbarHostState$Companion$Stub implements SnackbarHostState
{
    public static final SnackbarHostState$Companion$Stub INSTANCE = new SnackbarHostState$Companion$Stub();

    @Override
    public final Object showSnackbar(String message, String actionLabel, Continuation continuation)
    {
        return Unit.INSTANCE;
    }
}
