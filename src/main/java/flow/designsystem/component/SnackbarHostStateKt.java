package flow.designsystem.component;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil.ImageLoader$Builder$build$3;

/**
 * `ProvidableCompositionLocal` containing the currently-provided [SnackbarHostState] to the composition.
 *
 * A [ProvidableCompositionLocal] is a way to pass data down the Compose tree without having to
 * pass parameters explicitly through composable functions. You provide values to a
 * [ProvidableCompositionLocal] by including it in a call to [CompositionLocalProvider] and consume the
 * value with the [LocalSnackbarHostState.current] method.
 */
public abstract class SnackbarHostStateKt {
    /**
     * A static local: a new provided value recomposes all content below the provider, not just the
     * readers.
     */
    public static final StaticProvidableCompositionLocal LocalSnackbarHostState;

    static {
        // The constructor argument gives the value returned when no provider supplies one.
        LocalSnackbarHostState = new StaticProvidableCompositionLocal(ImageLoader$Builder$build$3.INSTANCE$23);
    }
}
