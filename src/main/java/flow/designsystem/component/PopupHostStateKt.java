package flow.designsystem.component;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil.ImageLoader$Builder$build$3;

/**
 * `CompositionLocal` containing the currently-provided [PopupHostState] to the composition.
 *
 * A [CompositionLocal] is a way to pass data down the Compose tree without having to
 * pass parameters explicitly through composable functions. You provide values to a
 * [CompositionLocal] by including it in a call to [CompositionLocalProvider] and consume the
 * value with the LocalPopupHostState.current method.
 */
public abstract class PopupHostStateKt {
    /**
     * A static local: changing the provided value recomposes everything under the provider, rather
     * than only the readers.
     */
    public static final StaticProvidableCompositionLocal LocalPopupHostState;

    static {
        // The constructor argument supplies the value read when no provider sets one.
        LocalPopupHostState = new StaticProvidableCompositionLocal(ImageLoader$Builder$build$3.INSTANCE$22);
    }
}
