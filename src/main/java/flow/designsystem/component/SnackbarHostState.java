package flow.designsystem.component;

import kotlin.coroutines.Continuation;

/**
 * Interface to expose the showSnackbar API from a SnackbarHostState
 */
public interface SnackbarHostState
{
    /**
     * @param message The message text
     * @param actionLabel The label for the action presented to the user.
     * @return Unit
     */
   Object showSnackbar(String message, String actionLabel, Continuation continuation);
}
